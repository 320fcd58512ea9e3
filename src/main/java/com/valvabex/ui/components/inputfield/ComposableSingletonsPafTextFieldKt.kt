/*
 * Supplies fixed composable content for text-field screens: each lambda_N field wraps one small
 * piece of UI in a composableLambdaInstance, either a PafTextFieldDefaults leading icon, a PafIcon
 * built from a Material outlined icon, or a PafText line. Every lambda has the same shape: it runs
 * its body unless the composer may skip, wraps the body in trace start and end calls only while
 * tracing is active, and otherwise jumps to the end of its group. lambda_21 is the one larger
 * piece. It lays out a scrolling column of PafTextField samples and passes lambdas 5 through 20
 * into them as slot content, each paired with its own remembered text state. Because the object
 * initializes its fields in declaration order, the earlier lambdas already exist whenever
 * lambda_21 reads them.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBox
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.ImeAction
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Every field initializer ends with a cast of the composableLambdaInstance result to the generic
 * Function2 type, and this annotation silences the unchecked-cast warning those casts would raise.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$PafTextFieldKt` {
    /**
     * Slot that draws PafTextFieldDefaults.PhoneLeadingIcon. The body runs when the low two bits
     * of changed are anything but 2, or when the composer is not skipping. For example, changed =
     * 2 with composer.skipping true goes straight to skipToGroupEnd, while changed = 0 or changed
     * = 1 always runs the body.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1733546544, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            // The guard means the trace label is only recorded while a trace is being captured.
            // The matching guard below keeps traceEventStart and traceEventEnd paired, so removing
            // either check alone would unbalance the trace.
            if (isTraceInProgress()) {
                traceEventStart(1733546544, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-1.<anonymous> (PafTextField.kt:130)")
            }
            // All drawing is delegated to the shared default, so a change to PhoneLeadingIcon
            // shows up wherever this slot is used.
            PafTextFieldDefaults.PhoneLeadingIcon(composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the low bits of changed equal 2 and the composer is skipping. The
            // content emitted last time is kept and the icon is not called again.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Slot drawing PafTextFieldDefaults.EmailLeadingIcon, with the same skip and trace handling as
     * lambda_1.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(886918419, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(886918419, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-2.<anonymous> (PafTextField.kt:155)")
            }
            PafTextFieldDefaults.EmailLeadingIcon(composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Draws the same phone icon as lambda_1 but is a separate instance with its own key, so
     * holders of the two fields do not share one lambda object.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-30209957, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-30209957, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-3.<anonymous> (PafTextField.kt:286)")
            }
            PafTextFieldDefaults.PhoneLeadingIcon(composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Draws the same email icon as lambda_2 in a separate instance with its own key. The skip and
     * trace handling match the other slots.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1213263934, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1213263934, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-4.<anonymous> (PafTextField.kt:308)")
            }
            PafTextFieldDefaults.EmailLeadingIcon(composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Icon slot showing the outlined Clear vector. lambda_21 passes it to the first sample field,
     * the one flagged by tooShort.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1546490621, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1546490621, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-5.<anonymous> (PafTextField.kt:357)")
            }
            // pafImageOf turns the Material ImageVector into the PafImageResource form that
            // PafIcon receives here. No content description is supplied, since the second argument
            // is null.
            PafIcon(Icons.Outlined.Clear.pafImageOf(), null, null, 0L, null, composer, PafImageResource.ImageVectorResource.`$stable`, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Text slot for the first sample field. Its wording marks it as the placeholder shown next to
     * the Clear icon from lambda_5.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-382909436, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-382909436, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-6.<anonymous> (PafTextField.kt:358)")
            }
            // pafTextOf wraps the literal string for PafText. The same argument pattern is used by
            // every text slot below, differing only in the string.
            PafText(pafTextOf("Iam a placeholder"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the first sample field, which lambda_21 passes together with lambda_5 and
     * lambda_6.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(780671749, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(780671749, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-7.<anonymous> (PafTextField.kt:359)")
            }
            PafText(pafTextOf("Regular PafTextField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Icon slot showing the outlined AccountCircle vector, used by the second sample field, which
     * is the one styled PafInputTypeStyle.Regular.
     */
    internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(849677241, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(849677241, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-8.<anonymous> (PafTextField.kt:368)")
            }
            PafIcon(Icons.Outlined.AccountCircle.pafImageOf(), null, null, 0L, null, composer, PafImageResource.ImageVectorResource.`$stable`, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the second sample field, whose validity flag is emptyOrTooLong.
     */
    internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(1084775420, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1084775420, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-9.<anonymous> (PafTextField.kt:369)")
            }
            PafText(pafTextOf("Regular PafTextField with errors"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Message text handed to the second sample field next to its title. It is passed in the same
     * call as the emptyOrTooLong flag, so both describe that field's error case.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(1239981451, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1239981451, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-10.<anonymous> (PafTextField.kt:370)")
            }
            PafText(pafTextOf("Something gone wrong :("), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the sample field styled PafInputTypeStyle.Phone.
     */
    internal val lambda_11: Function2<Composer, Int, Unit> = composableLambdaInstance(1663541565, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1663541565, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-11.<anonymous> (PafTextField.kt:379)")
            }
            PafText(pafTextOf("Phone PafTextField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Second text for the phone sample, passed in the same argument position where the second
     * field receives lambda_10.
     */
    internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(1818747596, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1818747596, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-12.<anonymous> (PafTextField.kt:380)")
            }
            PafText(pafTextOf("Iam supporting, so just numbers"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the sample field styled PafInputTypeStyle.Secure, which gets no icon slot.
     */
    internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(-2052659586, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2052659586, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-13.<anonymous> (PafTextField.kt:388)")
            }
            PafText(pafTextOf("Secure PafTextField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Icon slot showing the outlined AccountBox vector, used by the single-line sample field.
     */
    internal val lambda_14: Function2<Composer, Int, Unit> = composableLambdaInstance(-1708991620, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1708991620, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-14.<anonymous> (PafTextField.kt:395)")
            }
            PafIcon(Icons.Outlined.AccountBox.pafImageOf(), null, null, 0L, null, composer, PafImageResource.ImageVectorResource.`$stable`, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the single-line sample, the only field that also receives
     * TextFieldLineLimits.SingleLine.
     */
    internal val lambda_15: Function2<Composer, Int, Unit> = composableLambdaInstance(-1473893441, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1473893441, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-15.<anonymous> (PafTextField.kt:396)")
            }
            PafText(pafTextOf("Single line PafTextField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Short trailing text for the single-line sample, passed in the argument slot right after its
     * title.
     */
    internal val lambda_16: Function2<Composer, Int, Unit> = composableLambdaInstance(36128384, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(36128384, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-16.<anonymous> (PafTextField.kt:397)")
            }
            PafText(pafTextOf("SUFFIX"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Icon slot showing the outlined Image vector, used by the sample field whose state is seeded
     * with initial text.
     */
    internal val lambda_17: Function2<Composer, Int, Unit> = composableLambdaInstance(-1130225475, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1130225475, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-17.<anonymous> (PafTextField.kt:404)")
            }
            PafIcon(Icons.Outlined.Image.pafImageOf(), null, null, 0L, null, composer, PafImageResource.ImageVectorResource.`$stable`, 30)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for that seeded-text sample field.
     */
    internal val lambda_18: Function2<Composer, Int, Unit> = composableLambdaInstance(-895127296, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-895127296, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-18.<anonymous> (PafTextField.kt:405)")
            }
            PafText(pafTextOf("Disabled PafTextField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the first email sample, styled PafInputTypeStyle.Email and finishing with
     * ImeAction.Done.
     */
    internal val lambda_19: Function2<Composer, Int, Unit> = composableLambdaInstance(-316361151, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-316361151, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-19.<anonymous> (PafTextField.kt:414)")
            }
            PafText(pafTextOf("PafEmailField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Title text for the second email sample, the only field that passes
     * PafInputFieldStyle.Grouped.
     */
    internal val lambda_20: Function2<Composer, Int, Unit> = composableLambdaInstance(262404994, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(262404994, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-20.<anonymous> (PafTextField.kt:423)")
            }
            PafText(pafTextOf("Bordeless TextInputField"), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 4094)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    // Scrollable column showing one text field per input style.
    internal val lambda_21: Function2<Composer, Int, Unit> = composableLambdaInstance(962898178, false) { composer: Composer, changed: Int ->
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Guarded the same way as the slot lambdas, so tracing work happens only during an
                // active trace. The call must stay paired with the traceEventEnd after endNode.
                traceEventStart(962898178, changed, -1, "com.valvabex.ui.components.inputfield.ComposableSingletons\$PafTextFieldKt.lambda-21.<anonymous> (PafTextField.kt:348)")
            }
            // Modifiers apply in order: the column first fills all the space it is given, then
            // scrolls inside it. rememberScrollState starts at offset 0, so the column opens at
            // the top, and the offset is kept across recompositions.
            val modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState(0, composer, 0, 1))
            // The children are stacked from the top and aligned to the start edge, in the order
            // the PafTextField and Spacer calls run below.
            val columnMeasurePolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The key hash, the composition locals and the materialized modifier are read from the
            // composer before the node is started, then written onto the node through the updater
            // once it exists.
            val compositeKeyHash = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // Building a layout node needs an applier. invalidApplier stops composition with an
            // error when none is present, instead of going on to create a node.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Everything emitted from here to endNode becomes a child of this column node.
            composer.startReusableNode()
            // On the first composition, or when this spot is newly inserted, a fresh ComposeUiNode
            // is built from the factory. Otherwise the existing node is reused and only its
            // changed properties are written.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The updater writes the measure policy, the resolved locals and the modifier onto the
            // node through the composer, so the node picks up new values on later recompositions.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Only push the key hash to the node when it is new or has changed.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // The modifier is set after the key hash, so the node already carries its current hash
            // when the modifier is applied.
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            // The text state is remembered at this position in the composition, so typed text
            // survives recomposition. It starts with no initial text.
            val state = rememberTextFieldState(null, 0L, composer, 0, 3)
            val imeAction = ImeAction.Next
            // Recomputed on every recomposition from the current text. For example, "abc" has
            // length 3, so tooShort is true, while "hello" has length 5, so it is false. An empty
            // field also counts as too short.
            val tooShort = state.text.length < 5
            // First sample: Clear icon, placeholder and title slots, with tooShort as its first
            // boolean argument and ImeAction.Next to move focus to the following field.
            PafTextField(state, null, null, null, imeAction, null, lambda_5, lambda_6, lambda_7, null, null, null, tooShort, false, false, null, null, composer, 114843648, 0, 126510)
            // Each pair of samples is separated by the theme's sixtyFour measure, read from
            // PafTheme on each composition.
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            val state2 = rememberTextFieldState(null, 0L, composer, 0, 3)
            val regular = PafInputTypeStyle.Regular
            val imeAction2 = ImeAction.Next
            // True for empty text or text longer than five characters. For example, "" gives true,
            // "abc" gives false and "abcdef" gives true, so the valid range is one to five
            // characters.
            val emptyOrTooLong = state2.text.length > 5 || state2.text.length == 0
            // Second sample: Regular style, AccountCircle icon, title and message. emptyOrTooLong
            // is passed two boolean positions after the slot where the first field received
            // tooShort.
            PafTextField(state2, null, regular, null, imeAction2, lambda_8, null, null, lambda_9, null, lambda_10, null, false, false, emptyOrTooLong, null, null, composer, 100884864, 6, 113354)
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            // Phone-style sample. Its state is remembered inline, so it is still separate from the
            // states of the other fields, because each rememberTextFieldState call holds its own
            // place in the composition.
            PafTextField(rememberTextFieldState(null, 0L, composer, 0, 3), null, PafInputTypeStyle.Phone, null, ImeAction.Next, null, null, null, lambda_11, null, lambda_12, null, false, false, false, null, null, composer, 100688256, 6, 129770)
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            // Secure-style sample with only a title slot and no icon or extra text.
            PafTextField(rememberTextFieldState(null, 0L, composer, 0, 3), null, PafInputTypeStyle.Secure, null, ImeAction.Next, null, null, null, lambda_13, null, null, null, false, false, false, null, null, composer, 100688256, 0, 130794)
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            // Regular-style sample limited to one line, with the AccountBox icon, a title and the
            // SUFFIX text.
            PafTextField(rememberTextFieldState(null, 0L, composer, 0, 3), null, PafInputTypeStyle.Regular, null, ImeAction.Next, lambda_14, null, null, lambda_15, lambda_16, null, null, false, false, false, null, TextFieldLineLimits.SingleLine, composer, 906191232, 1572864, 64714)
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            // The state is seeded with text. Because it is remembered, the seed applies only when
            // the state is first created, and later recompositions keep whatever the field holds.
            PafTextField(rememberTextFieldState("Iam a disabled text", 0L, composer, 6, 2), null, null, null, ImeAction.Next, lambda_17, null, null, lambda_18, null, null, null, false, false, false, null, null, composer, 100884480, 384, 126670)
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            // First email-style sample. ImeAction.Done is used here and in the next field, unlike
            // the Next action on every field above.
            PafTextField(rememberTextFieldState(null, 0L, composer, 0, 3), null, PafInputTypeStyle.Email, null, ImeAction.Done, null, null, null, lambda_19, null, null, null, false, false, false, null, null, composer, 100688256, 0, 130794)
            Spacer(Modifier.height(PafTheme.getMeasures(composer, PafTheme.`$stable`).sixtyFour), composer, 0)
            // Last sample: email style combined with PafInputFieldStyle.Grouped in the fourth
            // argument, which every other sample leaves null.
            PafTextField(rememberTextFieldState(null, 0L, composer, 0, 3), null, PafInputTypeStyle.Email, PafInputFieldStyle.Grouped, ImeAction.Done, null, null, null, lambda_20, null, null, null, false, false, false, null, null, composer, 100691328, 0, 130786)
            // Closes the column node opened by startReusableNode. Every PafTextField and Spacer
            // call above must stay between the two calls to be laid out as a child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the composer is skipping and the low bits of changed equal 2. The
            // whole column, with its fields and remembered states, is left as composed last time.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
