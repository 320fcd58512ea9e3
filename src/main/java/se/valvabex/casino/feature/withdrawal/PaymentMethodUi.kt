/*
 * Holds one withdrawal method in the form the withdrawal screens show it; mapMethod in this
 * package builds it from the data-layer method.
 */
package se.valvabex.casino.feature.withdrawal

import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.core.PafTextResource
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

/**
 * The min and max amounts are the method's limits as they are, and accounts is an ImmutableList.
 */
data class PaymentMethodUi(
    val subtitle: PafTextResource,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val canAddAccount: Boolean,
    val accounts: ImmutableList<WithdrawalAccountUi>,
    val gateway: TransactionMethodGateway,
    val provider: TransactionMethodProvider,
)
