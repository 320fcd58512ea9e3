/*
 * Maps deposit methods and their accounts from the data layer into UI models, and decides whether
 * the user must pick an account. mapMethod builds a PaymentMethodUi and maps each account through
 * mapAccount, passing down the method's provider, gateway and amount limits.
 * mapToPlaceholderAccount builds a DepositAccountUi from the method alone, with an empty name and
 * no phone number.
 */
@file:JvmName("PaymentMethodUiKt")

package se.valvabex.casino.feature.deposit

import com.valvabex.core.id.AccountId
import com.valvabex.data.transaction.model.accounts.deposit.DepositAccount
import com.valvabex.data.transaction.model.methods.DepositMethod
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf

import java.math.BigDecimal

import kotlinx.collections.immutable.toPersistentList
import kotlinx.datetime.Instant

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

fun PaymentMethodUi.hasUserSelectAccountChoice(): Boolean {
    // Swish methods always need a choice, whatever their accounts are.
    if (requirePhoneNumber()) return true
    // Equivalent to canAddAccount && accounts.isNotEmpty(). A method that allows adding and has
    // two accounts gives true; one with no accounts, or one that forbids adding, gives false.
    return if (canAddAccount && accounts.isEmpty()) false else if (canAddAccount && accounts.isNotEmpty()) true else false
}

fun DepositAccount.mapAccount(
    provider: TransactionMethodProvider,
    gateway: TransactionMethodGateway,
    maxAmount: BigDecimal,
    minAmount: BigDecimal

): DepositAccountUi {
    return DepositAccountUi(
        id = id,
        phoneNumber = attributes.phoneNumber,
        title = pafTextOf(name),
        subtitle = emptyPafText(),
        name = name,
        maxAmount = maxAmount,
        minAmount = minAmount,
        lastUsed = lastUsed ?: Instant.DISTANT_PAST,
        provider = provider,
        gateway = gateway
    )
}

fun DepositMethod.mapMethod(subtitle: (DepositMethod) -> PafTextResource): PaymentMethodUi {
    return PaymentMethodUi(
        subtitle = subtitle(this),
        minAmount = minAmount,
        maxAmount = maxAmount,
        canAddAccount = canAddAccount,
        gateway = gateway,
        accounts = accounts.map { it.mapAccount(provider, gateway, maxAmount, minAmount) }.toPersistentList(),
        provider = provider,

        )
}

fun PaymentMethodUi.mapToPlaceholderAccount(): DepositAccountUi {
    // The id joins PLACEHOLDER with the provider and gateway names, so each provider and gateway
    // pair gets its own id.
    return DepositAccountUi(
        id = AccountId("PLACEHOLDER${provider.name}${gateway.name}"),
        title = provider.displayName,
        subtitle = emptyPafText(),
        lastUsed = Instant.DISTANT_PAST,
        minAmount = minAmount,
        maxAmount = maxAmount,
        name = "",
        phoneNumber = null,
        gateway = gateway,
        provider = provider
    )
}

private fun PaymentMethodUi.requirePhoneNumber(): Boolean {
    return provider == TransactionMethodProvider.SWISH
}
