/*
 * Renders the floating full-width submit button of the deposit screen inside an AnimatedContent
 * transition and picks its action by whether an account is selected. With no account, the click
 * goes through DepositSelectAmountEventAction with selector 2 and asks the sink to select a
 * payment method. With an account, it goes through DepositSelectAmountAction with selector 1 and
 * submits that account together with the state's amount input. Both branches read submitEnabled
 * from the captured state, pad the button with the theme's extra-large spacing and keep their
 * handler in a remembered slot inside their own replace group.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButtonKt
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

class AmountAndProviderContentSubmitButton(private val uiState: DepositAmountUiState, private val eventSink: (DepositAmountUiEvent) -> Unit) : (AnimatedContentScope, DepositAccountUi?, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, ui: DepositAccountUi?, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-781828651, changed, -1, "se.valvabex.casino.feature.deposit.amount.AmountAndProviderContent.<anonymous>.<anonymous> (DepositSelectAmountUi.kt:243)")
        }
        if (ui == null) {
            // Each branch has its own replace group, so switching between null and non-null ui
            // drops the other branch's remembered handler instead of reusing a handler of the
            // wrong kind.
            composer.startReplaceGroup(-2097620869)
            // The button is disabled whenever uiState reports submitEnabled as false, in this
            // branch and in the other.
            val submitEnabled = this.uiState.getSubmitEnabled()
            val floater = ShadowElevationStyle.Floater.INSTANCE
            val modifier = Modifier.fillMaxWidth().padding(PafTheme.INSTANCE.getSpacing(composer, PafTheme.`$stable`).getXl())
            composer.startReplaceGroup(347978460)
            val eventSinkChanged = composer.changed(this.eventSink)
            val function = this.eventSink
            var onClick = composer.rememberedValue()
            if (eventSinkChanged || onClick === Composer.Empty) {
                onClick = DepositSelectAmountEventAction(function, 2)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            PafButtonKt.PafButton(onClick as () -> Unit, modifier, null, submitEnabled, floater, null, null, `ComposableSingletons$DepositSelectAmountUiKt`.INSTANCE.`getLambda_2$deposit_release`(), composer, ShadowElevationStyle.Floater.`$stable` shl 12 or 0xc00000, 100)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2097015408)
            val submitEnabled = this.uiState.getSubmitEnabled()
            val floater = ShadowElevationStyle.Floater.INSTANCE
            val modifier = Modifier.fillMaxWidth().padding(PafTheme.INSTANCE.getSpacing(composer, PafTheme.`$stable`).getXl())
            composer.startReplaceGroup(347999807)
            // The submit handler captures ui and uiState as well as eventSink, so a change in any
            // of the three rebuilds it. The non-short-circuit or evaluates all three changed
            // checks, which keeps each check's slot bookkeeping in step.
            val inputsChanged = composer.changed(this.eventSink) or composer.changedInstance(ui) or composer.changedInstance(this.uiState)
            val function = this.eventSink
            val state = this.uiState
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === Composer.Empty) {
                // Selector 1 makes DepositSelectAmountAction cast its value to
                // DepositAmountUiState and call submit.
                onClick = DepositSelectAmountAction(function, ui, state, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            PafButtonKt.PafButton(onClick as () -> Unit, modifier, null, submitEnabled, floater, null, null, `ComposableSingletons$DepositSelectAmountUiKt`.INSTANCE.`getLambda_3$deposit_release`(), composer, ShadowElevationStyle.Floater.`$stable` shl 12 or 0xc00000, 100)
            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Sends SelectPaymentMethod to the sink; DepositSelectAmountEventAction calls it for any
         * selector other than 0 or 1, and this class passes 2.
         */
        internal fun selectPaymentMethod(function: (DepositAmountUiEvent) -> Unit) {
            function(DepositAmountUiEvent.SelectPaymentMethod.INSTANCE)
        }

        /**
         * The amount is read from the captured state when the click fires and paired with the
         * selected account in a Submit event.
         */
        internal fun submit(function: (DepositAmountUiEvent) -> Unit, ui: DepositAccountUi, state: DepositAmountUiState) {
            function(DepositAmountUiEvent.Submit(ui, state.getAmountInput()))
        }
    }
}
