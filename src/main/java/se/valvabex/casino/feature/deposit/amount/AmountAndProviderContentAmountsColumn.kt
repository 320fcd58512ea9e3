/*
 * Renders the amount-selection section of the deposit screen as a composable lambda object. On
 * each composition it reads the selectable amounts, support text, deposit limit, stepper state and
 * min/max bounds from the captured DepositAmountUiState and passes them to
 * SelectAmountSectionContent. The selection callback is remembered against eventSink, so a new one
 * is built only when the sink changes. A chosen amount reaches the sink as an AmountSelected event
 * through the companion's selectAmount.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class AmountAndProviderContentAmountsColumn(private val uiState: DepositAmountUiState, private val eventSink: (DepositAmountUiEvent) -> Unit) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Skips the whole body when the changed bits report no relevant change and the composer
        // allows skipping; the content already emitted stays in place.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1109457069, changed, -1, "se.valvabex.casino.feature.deposit.amount.AmountAndProviderContent.<anonymous>.<anonymous>.<anonymous> (DepositSelectAmountUi.kt:198)")
            }
            val selectableAmounts = this.uiState.getSelectableAmounts()
            val supportAmountText = this.uiState.getSupportAmountText()
            val depositLimit = this.uiState.getDepositLimit()
            val pafStepperState = this.uiState.getPafStepperState()
            val minAllowedAmount = this.uiState.getMinAllowedAmount()
            val maxAllowedAmount = this.uiState.getMaxAllowedAmount()
            // The replace group brackets the remembered callback so its slot stays paired across
            // recompositions; startReplaceGroup and endReplaceGroup must stay balanced.
            composer.startReplaceGroup(2011537940)
            val eventSinkChanged = composer.changed(this.eventSink)
            val function = this.eventSink
            var onAmountSelected = composer.rememberedValue()
            // Rebuilt only when eventSink differs from the last composition or the slot is still
            // Composer.Empty on first composition; otherwise SelectAmountSectionContent gets the
            // same callback instance.
            if (eventSinkChanged || onAmountSelected === Composer.Empty) {
                onAmountSelected = { selectableAmount: SelectablePaymentAmount -> selectAmount(function, selectableAmount) }
                composer.updateRememberedValue(onAmountSelected)
            }
            composer.endReplaceGroup()
            // The cast is needed because rememberedValue returns Any?; the slot holds the lambda
            // stored just above.
            @Suppress("UNCHECKED_CAST")
            SelectAmountSectionContent(selectableAmounts, onAmountSelected as (SelectablePaymentAmount) -> Unit, supportAmountText, depositLimit, maxAllowedAmount, minAllowedAmount, pafStepperState, null, composer, 0, 128)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Wraps the chosen amount in an AmountSelected event and delivers it to the sink that was
         * captured when the callback was remembered.
         */
        internal fun selectAmount(function: (DepositAmountUiEvent) -> Unit, selectableAmount: SelectablePaymentAmount) {
            function(DepositAmountUiEvent.AmountSelected(selectableAmount))
        }
    }
}
