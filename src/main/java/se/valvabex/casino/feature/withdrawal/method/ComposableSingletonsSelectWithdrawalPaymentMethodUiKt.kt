/*
 * Holds ready-made composable lambdas for the withdrawal method screen. Some are small slot
 * contents: title and back labels, a centred add-method label, an error line, and the Swish
 * placeholder and open-app labels. Four others each render SelectWithdrawalPaymentMethodUi from a
 * fixed WithdrawalMethodUiState. Every val is built once, when the object is initialised, so a
 * caller can pass the same instance each time instead of creating a new lambda. The renderings
 * pass three no-op callbacks, so they draw the screen but ignore input. Their only state is the
 * text field state each remembers.
 */
package se.valvabex.casino.feature.withdrawal.method

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.id.AccountId
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.transaction.model.methods.TransactionMethodGateway
import com.valvabex.data.transaction.model.methods.TransactionMethodProvider
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import se.valvabex.casino.feature.withdrawal.PaymentMethodUi
import se.valvabex.casino.feature.withdrawal.R
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountSelection
import se.valvabex.casino.feature.withdrawal.account.WithdrawalAccountUi

// Composable lambdas shared by the withdrawal method screen and its previews.
internal object `ComposableSingletons$SelectWithdrawalPaymentMethodUiKt` {

    /**
     * Draws nothing, for slots that take a plain () -> Unit but need no content; lambda_11 is an
     * identical copy.
     */
    internal val lambda_1: @Composable () -> Unit = @Composable {}

    /**
     * Row-scoped title label; lambda_6 renders the same resource.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
        PafText(pafTextOf(R.string.label_withdrawal))
    }

    /**
     * Row-scoped back label; lambda_7 and lambda_10 are identical copies.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = @Composable {
        PafText(pafTextOf(CoreR.string.action_back))
    }

    /**
     * The text fills the row width, so TextAlign.Center centres it across the whole row rather
     * than inside a box only as wide as the text.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = @Composable {
        PafText(
            text = pafTextOf(R.string.withdrawal_add_withdrawal_method),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = PafTheme.legacyColors.primary,
            textAlign = TextAlign.Companion.Center,
        )
    }

    /**
     * Receives the error text as a parameter. An empty resource composes nothing, so no blank
     * error line is drawn when there is no error.
     */
    internal val lambda_5: @Composable AnimatedContentScope.(errorMessage: PafTextResource) -> Unit = {
        errorMessage ->
        if (errorMessage.isNotEmpty()) {
            // Uses the theme's legacy error colour, where the add-method label above uses the
            // legacy primary colour.
            PafText(errorMessage, color = PafTheme.legacyColors.error)
        }
    }

    internal val lambda_6: @Composable RowScope.() -> Unit = @Composable {
        PafText(pafTextOf(R.string.label_withdrawal))
    }

    internal val lambda_7: @Composable RowScope.() -> Unit = @Composable {
        PafText(pafTextOf(CoreR.string.action_back))
    }

    /**
     * Typed as plain () -> Unit rather than RowScope, so it fits slots that provide no row
     * receiver.
     */
    internal val lambda_8: @Composable () -> Unit = @Composable {
        PafText(pafTextOf(R.string.withdrawal_swish_phone_number_placeholder))
    }

    /**
     * Row-scoped label for the open-Swish-app action.
     */
    internal val lambda_9: @Composable RowScope.() -> Unit = @Composable {
        PafText(pafTextOf(R.string.withdrawal_open_swish_app))
    }

    internal val lambda_10: @Composable RowScope.() -> Unit = @Composable {
        PafText(pafTextOf(CoreR.string.action_back))
    }

    internal val lambda_11: @Composable () -> Unit = @Composable {}

    /**
     * State with no payment method, no methods, no accounts and no selection, but with showSwish
     * set to true. The phone field starts from rememberTextFieldState's default.
     */
    internal val lambda_12: @Composable () -> Unit = @Composable {
        val uiState = WithdrawalMethodUiState(
            paymentMethod = null,
            paymentMethods = emptyList<PaymentMethodUi>().toImmutableList(),
            selectedAccount = WithdrawalAccountSelection.None,
            minimumAmount = emptyPafText(),
            accounts = emptyList<WithdrawalAccountUi>().toImmutableList(),
            loading = false,
            withdrawalEnabled = false,
            phoneNumberState = rememberTextFieldState(),
            showSwish = true,
            showTrustly = false,
        )
        // The three callbacks do nothing, so taps in this rendering change no state.
        SelectWithdrawalPaymentMethodUi(
            uiState,
            {},
            {},
            {},
        )
    }

    /**
     * One Swish method, Swish over PIQ, holding two saved accounts: a Swish account over PPS and a
     * card account over PIQ. The account list therefore mixes providers and gateways under a
     * single method.
     */
    internal val lambda_13: @Composable () -> Unit = @Composable {
        val paymentMethodUi = PaymentMethodUi(
            accounts = persistentListOf(
                WithdrawalAccountUi(
                    AccountId(""),
                    "+46111111111",
                    null,
                    pafTextOf("+46111111111"),
                    emptyPafText(),
                    TransactionMethodProvider.SWISH,
                    TransactionMethodGateway.PPS,
                    null,
                ),
                WithdrawalAccountUi(
                    AccountId(""),
                    "",
                    null,
                    pafTextOf("Card"),
                    emptyPafText(),
                    TransactionMethodProvider.CARD,
                    TransactionMethodGateway.PIQ,
                    null,
                ),
            ),
            name = pafTextOf("Swish"),
            min = BigDecimal.ZERO,
            max = BigDecimal(1000),
            canCreateAccount = true,
            gateway = TransactionMethodGateway.PIQ,
            provider = TransactionMethodProvider.SWISH,
        )
        // accounts is taken from paymentMethodUi.accounts, so the state's account list matches the
        // method it shows. Nothing is selected and withdrawal is disabled.
        val uiState = WithdrawalMethodUiState(
            paymentMethod = paymentMethodUi,
            paymentMethods = persistentListOf(paymentMethodUi),
            selectedAccount = WithdrawalAccountSelection.None,
            minimumAmount = emptyPafText(),
            accounts = paymentMethodUi.accounts,
            loading = false,
            withdrawalEnabled = false,
            phoneNumberState = rememberTextFieldState(""),
            showSwish = false,
            showTrustly = false,
        )
        SelectWithdrawalPaymentMethodUi(
            uiState,
            {},
            {},
            {},
        )
    }

    /**
     * Two methods with Swish as the current one, loading set to true and withdrawal disabled. This
     * is the screen while data is loading.
     */
    internal val lambda_14: @Composable () -> Unit = @Composable {
        val swishMethod = PaymentMethodUi(
            accounts = persistentListOf(),
            name = pafTextOf("Swish"),
            min = BigDecimal.ZERO,
            max = BigDecimal(1000),
            canCreateAccount = false,
            gateway = TransactionMethodGateway.PIQ,
            provider = TransactionMethodProvider.SWISH,
        )
        // Differs from swishMethod only in name and provider. Both allow 0 to 1000, and neither
        // can create an account.
        val trustlyMethod = PaymentMethodUi(
            accounts = persistentListOf(),
            name = pafTextOf("Trustly"),
            min = BigDecimal.ZERO,
            max = BigDecimal(1000),
            canCreateAccount = false,
            gateway = TransactionMethodGateway.PIQ,
            provider = TransactionMethodProvider.TRUSTLY,
        )
        // showSwish and showTrustly are both false here, unlike in lambda_12, even though Swish is
        // the current method.
        val uiState = WithdrawalMethodUiState(
            paymentMethod = swishMethod,
            paymentMethods = persistentListOf(swishMethod, trustlyMethod),
            selectedAccount = WithdrawalAccountSelection.None,
            minimumAmount = emptyPafText(),
            accounts = persistentListOf(),
            loading = true,
            withdrawalEnabled = false,
            phoneNumberState = rememberTextFieldState(""),
            showSwish = false,
            showTrustly = false,
        )
        SelectWithdrawalPaymentMethodUi(
            uiState,
            {},
            {},
            {},
        )
    }

    /**
     * Same two methods as lambda_14, but with loading false and withdrawal enabled, although
     * selectedAccount is still None.
     */
    internal val lambda_15: @Composable () -> Unit = @Composable {
        val swishMethod = PaymentMethodUi(
            accounts = persistentListOf(),
            name = pafTextOf("Swish"),
            min = BigDecimal.ZERO,
            max = BigDecimal(1000),
            canCreateAccount = false,
            gateway = TransactionMethodGateway.PIQ,
            provider = TransactionMethodProvider.SWISH,
        )
        val trustlyMethod = PaymentMethodUi(
            accounts = persistentListOf(),
            name = pafTextOf("Trustly"),
            min = BigDecimal.ZERO,
            max = BigDecimal(1000),
            canCreateAccount = false,
            gateway = TransactionMethodGateway.PIQ,
            provider = TransactionMethodProvider.TRUSTLY,
        )
        // The phone field starts with the given text, so the input shows a number at first
        // composition.
        val uiState = WithdrawalMethodUiState(
            paymentMethod = swishMethod,
            paymentMethods = persistentListOf(swishMethod, trustlyMethod),
            selectedAccount = WithdrawalAccountSelection.None,
            minimumAmount = emptyPafText(),
            accounts = persistentListOf(),
            loading = false,
            withdrawalEnabled = true,
            phoneNumberState = rememberTextFieldState("+461111111"),
            showSwish = false,
            showTrustly = false,
        )
        // Passes the same three no-op callbacks as the other renderings.
        SelectWithdrawalPaymentMethodUi(
            uiState,
            {},
            {},
            {},
        )
    }
}
