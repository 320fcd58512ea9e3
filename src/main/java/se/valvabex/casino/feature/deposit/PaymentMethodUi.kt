/*
 * Carries one deposit method in display form: its subtitle, amount limits, add-account flag and
 * its accounts, each already mapped to DepositAccountUi.
 */
package se.valvabex.casino.feature.deposit

import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.core.PafTextResource

import java.math.BigDecimal

import kotlinx.collections.immutable.ImmutableList

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

/**
 * Built by mapMethod, which also copies the method's limits, provider and gateway into every
 * account.
 */
data class PaymentMethodUi(
    val subtitle: PafTextResource,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val canAddAccount: Boolean,
    val accounts: ImmutableList<DepositAccountUi>,
    val gateway: TransactionMethodGateway,
    val provider: TransactionMethodProvider,
)
