/*
 * Holds one deposit account's display data: an optional id and phone number, title and subtitle
 * text resources, the transaction method's provider and gateway, the allowed BigDecimal amount
 * range and when it was last used.
 */
package se.valvabex.casino.feature.deposit.account

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.core.PafTextResource
import java.math.BigDecimal
import kotlinx.datetime.Instant

data class DepositAccountUi(
    val id: AccountId?,
    val name: String,
    val phoneNumber: String?,
    val title: PafTextResource,
    val subtitle: PafTextResource,
    val provider: TransactionMethodProvider,
    val gateway: TransactionMethodGateway,
    val maxAmount: BigDecimal,
    val minAmount: BigDecimal,
    val lastUsed: Instant
) {
    companion object {
        const val PLACEHOLDER_PREFIX = "PLACEHOLDER"
    }
}
