/*
 * Holds composable lambdas as reusable values for the deposit payment method screen. Some are
 * small slots: empty content, error text shown only when non-empty, and the save, back and
 * add-payment-method labels. The last three render SelectDepositPaymentMethodUi with fixed
 * DepositMethodUiState values: a loading state, one Swish method with two accounts, and two
 * methods with no accounts. Their callbacks do nothing, so only the layout for each state is
 * shown.
 */
package se.valvabex.casino.feature.deposit.method

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.id.AccountId
import com.valvabex.core.resources.R
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.Instant
import se.valvabex.casino.feature.deposit.PaymentMethodUi
import se.valvabex.casino.feature.deposit.account.DepositAccountSelection
import se.valvabex.casino.feature.deposit.account.DepositAccountUi
import java.math.BigDecimal
import se.valvabex.casino.feature.deposit.R as DepositR

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSelectDepositPaymentMethodUiKt {
    /**
     * Emits no UI, so any slot filled with this lambda stays empty.
     */
    internal var lambda1: @Composable () -> Unit = { }

    /**
     * Content for an animated-content slot. The scope is ignored and only the message is read.
     * When the message is empty, nothing is emitted, so there is no blank text node in the error
     * area.
     */
    internal var lambda2: @Composable (AnimatedContentScope, errorMessage: PafTextResource) -> Unit = { _, errorMessage ->
        if (errorMessage.isNotEmpty()) {
            PafText(
                text = errorMessage,
                color = PafTheme.legacyColors.error,
            )
        }
    }

    /**
     * Takes a RowScope receiver, as button content does. The label comes from the core resources,
     * not the deposit module.
     */
    internal var lambda3: @Composable (RowScope) -> Unit = {
        PafText(pafTextOf(R.string.action_save))
    }

    /**
     * Same shape as lambda3 but with the core back label.
     */
    internal var lambda4: @Composable (RowScope) -> Unit = {
        PafText(pafTextOf(R.string.action_back))
    }

    /**
     * Fills the row width and centres the text, so the label sits in the middle however wide the
     * row is. DepositR is the deposit module's resources, aliased so it does not clash with the
     * core R.
     */
    internal var lambda5: @Composable (RowScope) -> Unit = {
        PafText(
            pafTextOf(DepositR.string.deposit_add_payment_method),
            modifier = Modifier.fillMaxWidth(),
            color = PafTheme.legacyColors.primary,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Behaves exactly like lambda2: it draws the error text in the error colour only when the
     * message is non-empty.
     */
    internal var lambda6: @Composable (AnimatedContentScope, errorMessage: PafTextResource) -> Unit = { _, errorMessage ->
        if (errorMessage.isNotEmpty()) {
            PafText(
                text = errorMessage,
                color = PafTheme.legacyColors.error,
            )
        }
    }

    /**
     * Same save label as lambda3.
     */
    internal var lambda7: @Composable (RowScope) -> Unit = {
        PafText(pafTextOf(R.string.action_save))
    }

    /**
     * Same back label as lambda4.
     */
    internal var lambda8: @Composable (RowScope) -> Unit = {
        PafText(pafTextOf(R.string.action_back))
    }

    /**
     * Emits nothing, like lambda1.
     */
    internal var lambda9: @Composable () -> Unit = { }

    /**
     * Loading state with no selection and empty method and account lists. The unnamed arguments
     * fill the constructor's third, fourth and eighth parameters by position, so reordering
     * DepositMethodUiState's parameters would change what they mean.
     */
    internal var lambda10: @Composable () -> Unit = {
        SelectDepositPaymentMethodUi(
            uiState =
                DepositMethodUiState(
                    selectedPaymentMethod = null,
                    paymentMethods = emptyList<PaymentMethodUi>().toImmutableList(),
                    DepositAccountSelection.None,
                    emptyPafText(),
                    accounts = emptyList<DepositAccountUi>().toImmutableList(),
                    canAddAccount = false,
                    isLoading = true,
                    false,
                ),
            onSelectPaymentMethod = {},
            onSelectAccount = {},
        )
    }

    /**
     * One Swish method with available funds 1000 and two accounts: a Swish account through the PPS
     * gateway and a card through the PIQ gateway. The state's account list is the method's own
     * list. The state-level canAddAccount is false even though the method's flag is true.
     */
    internal var lambda11: @Composable () -> Unit = {
        val swishGateway =
            PaymentMethodUi(
                name = pafTextOf("Swish"),
                sufficientFunds = BigDecimal.ZERO,
                availableFunds = BigDecimal(1000),
                canAddAccount = true,
                accounts =
                    persistentListOf(
                        DepositAccountUi(
                            account = AccountId(""),
                            identifier = "+46111111111",
                            name = null,
                            description = pafTextOf("+46111111111"),
                            details = emptyPafText(),
                            provider = TransactionMethodProvider.SWISH,
                            gateway = TransactionMethodGateway.PPS,
                            sufficientFunds = BigDecimal.ZERO,
                            availableFunds = BigDecimal.ZERO,
                            lastUsed = Instant.DISTANT_PAST,
                        ),
                        DepositAccountUi(
                            account = AccountId(""),
                            identifier = "",
                            name = null,
                            description = pafTextOf("Card"),
                            details = emptyPafText(),
                            provider = TransactionMethodProvider.CARD,
                            gateway = TransactionMethodGateway.PIQ,
                            sufficientFunds = BigDecimal.ZERO,
                            availableFunds = BigDecimal.ZERO,
                            lastUsed = Instant.DISTANT_PAST,
                        ),
                    ),
                gateway = TransactionMethodGateway.PIQ,
                provider = TransactionMethodProvider.SWISH,
            )
        SelectDepositPaymentMethodUi(
            uiState =
                DepositMethodUiState(
                    selectedPaymentMethod = swishGateway,
                    paymentMethods = persistentListOf(swishGateway),
                    DepositAccountSelection.None,
                    emptyPafText(),
                    accounts = swishGateway.accounts,
                    canAddAccount = false,
                    isLoading = false,
                    false,
                ),
            onSelectPaymentMethod = {},
            onSelectAccount = {},
        )
    }

    /**
     * Two methods, Swish and Trustly, both through the PIQ gateway and both without accounts.
     * Swish is selected.
     */
    internal var lambda12: @Composable () -> Unit = {
        val swishGateway =
            PaymentMethodUi(
                name = pafTextOf("Swish"),
                sufficientFunds = BigDecimal.ZERO,
                availableFunds = BigDecimal(1000),
                canAddAccount = false,
                accounts = persistentListOf(),
                gateway = TransactionMethodGateway.PIQ,
                provider = TransactionMethodProvider.SWISH,
            )

        val trustlyGateway =
            PaymentMethodUi(
                name = pafTextOf("Trustly"),
                sufficientFunds = BigDecimal.ZERO,
                availableFunds = BigDecimal(1000),
                canAddAccount = false,
                accounts = persistentListOf(),
                gateway = TransactionMethodGateway.PIQ,
                provider = TransactionMethodProvider.TRUSTLY,
            )
        SelectDepositPaymentMethodUi(
            uiState =
                DepositMethodUiState(
                    selectedPaymentMethod = swishGateway,
                    paymentMethods = persistentListOf(swishGateway, trustlyGateway),
                    DepositAccountSelection.None,
                    emptyPafText(),
                    accounts = persistentListOf(),
                    canAddAccount = true,
                    isLoading = false,
                    false,
                ),
            onSelectPaymentMethod = {},
            onSelectAccount = {},
        )
    }
}
