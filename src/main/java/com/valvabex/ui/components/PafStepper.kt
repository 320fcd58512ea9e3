package com.valvabex.ui.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastForEach
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.ui.components.inputfield.RangeTracker
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.theme.PafTheme
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * minAmount and maxAmount only feed the help labels. The limits applied to the value come from the
 * state's checks.
 */
@Composable
fun PafAmountStepper(
    modifier: Modifier = Modifier,
    minAmount: BigDecimal = PafStepperDefaults.MIN_AMOUNT,
    maxAmount: BigDecimal = PafStepperDefaults.MAX_AMOUNT,
    state: PafStepperState<BigDecimal> = rememberPafAmountStepperState(),
) = PafStepper(
    state = state,
    modifier = modifier,
    minHelpContent = {
        BasicText(text = minAmount.toPlainString())
    },
    maxHelpContent = {
        BasicText(text = maxAmount.toPlainString())
    }
)

@Suppress("UnusedPrivateMember")
@Preview
@Composable
private fun PafAmountStepperPreview() = PafTheme {
    val state = rememberPafAmountStepperState()
    PafAmountStepper(
        state = state,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * A stepper component for the Paf UI.
 *
 * This component allows users to increase or decrease a value, either with its buttons or by
 * dragging horizontally over it.
 *
 * @param T The type of the value being manipulated.
 * @param state The state of the stepper, which holds the current value and validation logic.
 * @param modifier The modifier to be applied to the stepper.
 * @param minHelpContent The content shown in place of the decrease button when the value can't be decreased.
 * @param maxHelpContent The content shown in place of the increase button when the value can't be increased.
 */
@Composable
fun <T> PafStepper(
    state: PafStepperState<T>,
    modifier: Modifier = Modifier,
    minHelpContent: @Composable () -> Unit = {},
    maxHelpContent: @Composable () -> Unit = {},
) {
    val text = state.textFieldValue.text
    // Keyed on the text, so onInput runs again after every edit, with the current field text.
    LaunchedEffect(text) {
        state.onInput(text.toString())
    }
    PafSurface(
        modifier = modifier
            .pointerInput(Unit) {
                // Each drag event steps once, whatever its distance. A zero amount does not step
                // but is still consumed.
                detectHorizontalDragGestures { change, dragAmount ->
                    if (dragAmount > 0) {
                        state.onIncrease()
                    } else if (dragAmount < 0) {
                        state.onDecrease()
                    }
                    change.consume()
                }
            },
        style = pafSurfaceStyleOf(
            surfaceColor = PafTheme.legacyColors.backgroundGrouped,
            contentColor = PafTheme.legacyColors.text,
            shape = PafTheme.shapes.l,
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When a step is not possible, the help content replaces the disabled button.
            StepperButton(
                enabled = state.isDecreaseEnabled,
                showHelpContent = !state.isDecreaseEnabled,
                icon = { BasicText(text = "\u2212") },
                helpContent = minHelpContent,
                onDecrease = state.onDecrease,
                alignment = Alignment.CenterStart,
                modifier = Modifier.weight(1f),
            )
            // All three children have weight 1, so the field and each button take a third of the
            // row.
            BasicTextField(
                state = state.textFieldValue,
                modifier = Modifier.weight(1f),
            )
            StepperButton(
                enabled = state.isIncreaseEnabled,
                showHelpContent = !state.isIncreaseEnabled,
                icon = { BasicText(text = "+") },
                helpContent = maxHelpContent,
                onDecrease = state.onIncrease,
                alignment = Alignment.CenterEnd,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
internal fun StepperButton(
    enabled: Boolean,
    showHelpContent: Boolean,
    icon: @Composable () -> Unit,
    helpContent: @Composable () -> Unit,
    onDecrease: () -> Unit,
    alignment: Alignment,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier.height(48.dp),
    contentAlignment = alignment,
) {
    AnimatedContent(
        targetState = showHelpContent,
        label = "Decrease button",
    ) { showHelpContent ->
        if (showHelpContent) helpContent()
        else PafIconButton(
            onClick = onDecrease,
            enabled = enabled,
            content = icon
        )
    }
}

@Composable
internal fun ScaleAnimationDecorator(
    tracker: RangeTracker<AnimationJob>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val graphicsLayer = rememberGraphicsLayer()
    // Store previous tick so that if a new tick is introduced, we can animate from current tick
    // rather than 0 tick. The integer here represents start index, and it is okay that it
    // won't be updated when a TextRange is adjusted to accommodate a new tick.
    // Entries are never removed.
    val prevTicks = remember { mutableStateMapOf<Int, Float>() }

    Box(
        modifier = modifier.drawWithContent {
            // Only keep the ranges that have a bounding box and can therefore be animated.
            val animatableRanges = tracker.attachments.fastFilter { (_, job) -> job.boundingBox != null }

            // The content is recorded once and drawn several times: once with the animated ranges
            // cut out, then once per range inside that range's box.
            graphicsLayer.record { this@drawWithContent.drawContent() }

            // Draw the content with every animated range cut out of it.
            val canvas = drawContext.canvas
            // save and restore scope the Difference clips, so the per-range draws below are not
            // clipped away.
            canvas.save()
            animatableRanges.fastForEach { (_, job) ->
                canvas.clipRect(job.boundingBox!!, ClipOp.Difference)
            }
            drawLayer(graphicsLayer)
            canvas.restore()

            // Draw each animated range, sliding in from above or below depending on the
            // direction of the tick compared to the previous frame.
            animatableRanges.fastForEach { (range, job) ->
                val boundingBox = job.boundingBox!!
                val value = job.animatable.value

                // The key is the range start, so a tick that keeps its start offset is compared
                // with its own value from the last frame. On the first frame there is no entry, so
                // it falls back to the current value and counts as not decreasing.
                val previousTick = prevTicks[range.min] ?: value
                prevTicks[range.min] = value
                // With height 40 and value 0.25, deltaHeight is 30 and translationY is 30 or
                // minus 30. At value 1 the offset is zero.
                val deltaHeight = boundingBox.height * (1f - value)
                val translationY = when {
                    // A value lower than on the previous frame offsets from below,
                    // otherwise from above.
                    value < previousTick -> deltaHeight
                    else -> -deltaHeight
                }

                translate(top = translationY) {
                    with(boundingBox) {
                        clipRect(left, top, right, bottom, ClipOp.Intersect) {
                            drawLayer(graphicsLayer)
                        }
                    }
                }
            }
        },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

internal fun RangeTracker<AnimationJob>.trackTransformation(inputBuffer: TextFieldBuffer) {
    // The input transformation runs first, so the changes read below include its edits.
    with(inputTransformation) { inputBuffer.transformInput() }
    with(inputBuffer.changes) {
        for (index in 0 until changeCount) {
            val range = getRange(index)
            val oldRange = getOriginalRange(index)
            // Only pure insertions are tracked: the new range has text and the original range was
            // empty. Deletions and replacements are skipped.
            if (range.collapsed || !oldRange.collapsed) continue
            // Leave out whitespace around the inserted text.
            var start = range.min
            var end = range.max
            // With text "  12 " and range [0, 5), trimming gives [2, 4). All-whitespace text ends
            // with start equal to end.
            while (start < end && inputBuffer.charAt(start).isWhitespace()) {
                start += 1
            }
            while (end > start && inputBuffer.charAt(end - 1).isWhitespace()) {
                end -= 1
            }

            // The job untracks itself when it completes, so attachments only hold running or
            // pending animations.
            val animationJob = AnimationJob(endListener = { endingJob ->
                untrack(endingJob)
            })

            trackTransformation(TextRange(start, end), animationJob)
        }
    }
}

internal fun RangeTracker<AnimationJob>.applyLayoutTransformation(
    scope: CoroutineScope,
    layoutResult: TextLayoutResult
) {
    attachments.fastForEach { (range, animationJob) ->
        val text = layoutResult.layoutInput.text
        // There's a chance that a range is deleted so quickly that TextLayoutResult doesn't include it.
        if (range.max > text.length || range.min < 0) {
            return@fastForEach
        }
        // Text containing whitespace is not animated.
        if (text.any { it.isWhitespace() }) {
            return@fastForEach
        }

        layoutResult.multiParagraph.fillBoundingBoxes(range, floatRectArray, 0)
        var left = floatRectArray[0]
        var top = floatRectArray[1]
        var right = floatRectArray[2]
        var bottom = floatRectArray[3]
        // fillBoundingBoxes writes four floats per character (left, top, right, bottom), so the
        // array must hold range.length * 4 of them. This loop unions the per-character boxes; for
        // a range of 3 it reads offsets 4 and 8 after the first box.
        for (offset in 4 until range.length * 4 step 4) {
            left = minOf(left, floatRectArray[offset])
            top = minOf(top, floatRectArray[offset + 1])
            right = maxOf(right, floatRectArray[offset + 2])
            bottom = maxOf(bottom, floatRectArray[offset + 3])
        }

        // The bounding box follows every layout update, while the animation is only launched once.
        animationJob.boundingBox = Rect(left, top, right, bottom)

        // Layout runs on every text change. Only the first pass launches the animation; later
        // passes just move the bounding box.
        if (animationJob.job == null) {
            animationJob.job = scope.launch {
                animationJob.start()
            }
        }
    }
}

@Composable
fun <T: Any> rememberPafStepperState(
    inputValue: T,
    onIncrease: (T) -> T,
    onDecrease: (T) -> T,
    format: (T) -> String,
    parse: (String) -> T,
    canIncrease: (T) -> Boolean,
    canDecrease: (T) -> Boolean,
    modifier: Modifier = Modifier,
    validateValue: (T) -> Boolean = { true }
): PafStepperState<T> {
    val fieldState = rememberTextFieldState(format(inputValue))
    val value = parse(fieldState.text.toString())
    val canIncrementMax = remember(value) { canIncrease(onIncrease(value)) }
    val canDecrementMin = remember(value) { canDecrease(onDecrease(value)) }

    return remember(fieldState, value) {
        PafStepperState(
            value = parse(fieldState.text.toString()),
            textFieldValue = fieldState,
            onIncrease = {
                val result = onIncrease(value)
                if (canIncrease(result)) {
                    // The result is written only if it passes the bound check, so a step past a
                    // limit leaves the text unchanged.
                    fieldState.edit {
                        // The whole text is replaced in one edit, so the field shows exactly the
                        // formatted result.
                        replace(start = 0, end = length, text = format(result))
                    }
                }
            },
            onDecrease = {
                val result = onDecrease(value)
                if (canDecrease(result)) {
                    fieldState.edit {
                        replace(start = 0, end = length, text = format(result))
                    }
                }
            },
            onInput = { input ->
                val value = parse(input)
                if (validateValue(value)) {
                    fieldState.edit {
                        replace(start = 0, end = length, text = format(value))
                    }
                }
            },
            isIncreaseEnabled = canIncrementMax,
            isDecreaseEnabled = canDecrementMin,
        )
    }
}

@Composable
fun rememberPafAmountStepperState(
    amount: BigDecimal = PafStepperDefaults.START_AMOUNT,
    increment: BigDecimal = PafStepperDefaults.HUNDRED,
    format: (BigDecimal) -> String = { if (it == BigDecimal.ZERO) "" else it.toPlainString() },
    parse: (String) -> BigDecimal = { it.pafParseNumber() ?: PafStepperDefaults.MIN_AMOUNT },
    onIncrease: (BigDecimal) -> BigDecimal = { it.add(increment) },
    onDecrease: (BigDecimal) -> BigDecimal = { it.subtract(increment) },
    canIncrement: (BigDecimal) -> Boolean = { it <= PafStepperDefaults.MAX_AMOUNT },
    canDecrement: (BigDecimal) -> Boolean = { it >= PafStepperDefaults.MIN_AMOUNT },
    validateValue: (BigDecimal) -> Boolean = { it >= PafStepperDefaults.MIN_AMOUNT },
) = rememberPafStepperState(
    inputValue = amount,
    onIncrease = onIncrease,
    onDecrease = onDecrease,
    format = format,
    parse = parse,
    canIncrease = canIncrement,
    canDecrease = canDecrement,
    validateValue = validateValue
)
