/*
 * Draws the preselected account card and a full-width secondary button that opens payment-method
 * selection, inside an AnimatedContent transition. When the animated account is null nothing is
 * emitted. Otherwise a Column layout node is created or reused inline: its measure policy,
 * composition locals, key hash and modifier are written into the node, the children are emitted,
 * and endNode closes it. The button's click handler is a DepositSelectAmountEventAction with
 * selector 1, remembered against eventSink. That selector ends in selectPaymentMethod, which sends
 * SelectPaymentMethod to the sink.
 */
package se.valvabex.casino.feature.deposit.amount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.surface.PafButtonKt
import com.valvabex.ui.theme.PafTheme

import se.valvabex.casino.feature.deposit.account.DepositAccountUi

class AmountAndProviderContentPaymentMethodButton(private val eventSink: (DepositAmountUiEvent) -> Unit) : (AnimatedContentScope, DepositAccountUi?, Composer, Int) -> Unit {
    override fun invoke(animatedContentScope: AnimatedContentScope, ui: DepositAccountUi?, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-183762150, changed, -1, "se.valvabex.casino.feature.deposit.amount.AmountAndProviderContent.<anonymous>.<anonymous>.<anonymous> (DepositSelectAmountUi.kt:216)")
        }
        // A null account emits no node, leaving the animated slot empty; only the trace events
        // run.
        if (ui != null) {
            val arrangement = Arrangement.INSTANCE
            // Vertical spacing between the card and the button comes from the theme; the Column
            // aligns both children to the start.
            val verticallySpacing = SpacingOutline.spacedBy(PafTheme.INSTANCE, composer, PafTheme.`$stable`, arrangement)
            val function = this.eventSink
            val modifier = Modifier.Companion
            // Column layout node, emitted inline
            val policy = ColumnKt.columnMeasurePolicy(verticallySpacing, Alignment.Companion.getStart(), composer, 0)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // Emitting a node requires an applier, so invalidApplier is called when none is
            // attached, before the node is started.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is built from the ComposeUiNode constructor;
            // on recomposition the existing node is reused, and the setters below update it in
            // place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = NodeUpdaterOutline.setMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
            // The composite key hash is written only when inserting or when the stored hash
            // differs, so unchanged recompositions skip the write.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                NodeUpdaterOutline.applyCompositeKeyHash(setCompositeKeyHash, currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash)
            }
            Updater.set_impl(nodeComposer, materializedModifier, nodeCompanion.SetModifier)
            val instance = ColumnScopeInstance.INSTANCE
            // The card is emitted as the Column's first child and receives a slice of this call's
            // changed flags.
            PreselectedAccountCard(ui, null, composer, changed shr 3 and 0xe, 2)
            val grouped = PafButtonStyle.SecondaryOnGrouped.INSTANCE
            val fillMaxWidth = modifier.fillMaxWidth()
            composer.startReplaceGroup(1472150338)
            val eventSinkChanged = composer.changed(function)
            var onClick = composer.rememberedValue()
            // The handler is rebuilt only on first composition or when eventSink changes; selector
            // 1 routes the click to this class's selectPaymentMethod.
            if (eventSinkChanged || onClick === Composer.Empty) {
                onClick = DepositSelectAmountEventAction(function, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            PafButtonKt.PafButton(onClick as () -> Unit, fillMaxWidth, grouped, false, null, null, null, `ComposableSingletons$DepositSelectAmountUiKt`.INSTANCE.`getLambda_1$deposit_release`(), composer, 12583344, 120)
            // Closes the node opened by startReusableNode; both calls sit in the same non-null
            // branch, which keeps the node tree balanced.
            composer.endNode()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Sends the SelectPaymentMethod singleton to the sink; DepositSelectAmountEventAction
         * calls it for selector 1.
         */
        internal fun selectPaymentMethod(function: (DepositAmountUiEvent) -> Unit) {
            function(DepositAmountUiEvent.SelectPaymentMethod.INSTANCE)
        }
    }
}
