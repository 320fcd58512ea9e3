/*
 * Converts data-layer withdrawal methods and their accounts into UI models. mapMethod runs each
 * account through mapAccount with the method's own provider and gateway, so each account shares
 * its parent method's provider and gateway.
 */
@file:JvmName("PaymentMethodUiKt")

package se.valvabex.casino.feature.withdrawal

import com.valvabex.data.transaction.model.accounts.withdrawal.WithdrawalAccount
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.data.transaction.model.methods.WithdrawalMethod
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.toPersistentList
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

/**
 * The title comes from the provider's display name, and the account name is used twice: once as
 * name and once wrapped as the subtitle text.
 */
internal fun WithdrawalAccount.mapAccount(
    provider: TransactionMethodProvider,
    gateway: TransactionMethodGateway,
): WithdrawalAccountUi = WithdrawalAccountUi(
    id = id,
    name = name,
    phoneNumber = attributes.phoneNumber,
    title = provider.displayName,
    subtitle = pafTextOf(name),
    provider = provider,
    gateway = gateway,
)

/**
 * The caller decides the subtitle, which is computed once from this method, and map keeps the
 * accounts in their original order.
 */
internal fun WithdrawalMethod.mapMethod(
    subtitle: (WithdrawalMethod) -> PafTextResource,
): PaymentMethodUi = PaymentMethodUi(
    accounts = accounts.map { account ->
        account.mapAccount(provider = provider, gateway = gateway)
    }.toPersistentList(),
    subtitle = subtitle(this@mapMethod),
    minAmount = minAmount,
    maxAmount = maxAmount,
    canAddAccount = canAddAccount,
    provider = provider,
    gateway = gateway,
)
