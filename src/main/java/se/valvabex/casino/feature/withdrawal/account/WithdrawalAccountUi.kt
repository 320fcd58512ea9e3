/*
 * Holds one withdrawal account as the screen needs it: its identity and name, the texts to show,
 * and the provider and gateway that carry the payout.
 */
package se.valvabex.casino.feature.withdrawal.account

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.core.PafTextResource

data class WithdrawalAccountUi(
    val id: AccountId?,
    val name: String,
    val phoneNumber: String?,
    val title: PafTextResource,
    val subtitle: PafTextResource,
    val provider: TransactionMethodProvider,
    val gateway: TransactionMethodGateway,
)
