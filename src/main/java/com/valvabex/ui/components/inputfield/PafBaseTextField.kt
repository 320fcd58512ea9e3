/*
 * Builds the app's text input fields from Compose foundation text fields in three variants: one
 * driven by a String value and change callback, one driven by a TextFieldState, and a secure one
 * that masks what is typed. Each variant creates the editable field, wraps it in DecorationLayout
 * for the icons, placeholder and suffix, and passes that as content to ContainerLayout, which
 * stacks the optional label, a surface and the optional supporting text. One
 * MutableInteractionSource is shared by the field, the surface and the container, so focus on the
 * field raises the surface's elevation. Private Provide helpers set the local text style and
 * content colour for each slot before drawing it.
 */
package com.valvabex.ui.components.inputfield

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.ProvidePafTextStyle
import com.valvabex.ui.components.LocalPafTextStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor
import com.valvabex.ui.theme.modifier.pafMinimumComponentSize

/**
 * The caller owns the text here: each edit is reported through onValueChange and only appears once
 * the caller passes the new value back in. Placeholder visibility follows value.isEmpty() on each
 * recomposition.
 */
@Composable
internal fun PafBaseTextField(
    value: String,
    onValueChange: (String) -> Unit,
    keyboardActions: KeyboardActions,
    imeAction: ImeAction,
    inputStyle: PafInputTypeStyle,
    style: PafInputFieldStyle,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    // Created once by remember without keys and reused on later recompositions; the keyboard type
    // comes from the input style and the IME action from the caller.
    val keyboardOptions =
        remember {
            KeyboardOptions(
                keyboardType = inputStyle.keyboardType,
                imeAction = imeAction,
            )
        }
    // Kept as a lambda rather than composed here, so ContainerLayout composes it inside the
    // surface and under the enabled or disabled content colour.
    val innerTextField =
        @Composable {
            // Keeps the editable area at least MinWidth by MinHeight even with no text; longer or
            // multi-line content can still grow beyond this.
            val minInteractiveModifier =
                Modifier
                    .defaultMinSize(
                        minWidth = PafTextFieldDefaults.MinWidth,
                        minHeight = PafTextFieldDefaults.MinHeight,
                    )
            // The text style merges the ambient style with the field default and fades when
            // disabled, while the input style's visual transformation changes only the displayed
            // text, never the value sent to onValueChange.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = minInteractiveModifier,
                textStyle = provideTextFieldTextStyle(PafTextFieldDefaults.TextStyle, enabled),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                readOnly = readOnly,
                enabled = enabled,
                interactionSource = interactionSource,
                visualTransformation = inputStyle.visualTransformation,
                decorationBox =
                    @Composable { innerField ->
                        DecorationLayout(
                            innerTextField = innerField,
                            interactionSource = interactionSource,
                            inputStyle = inputStyle,
                            imeAction = imeAction,
                            suffix = suffix,
                            showPlaceholder = value.isEmpty(),
                            leadingIcon = leadingIcon,
                            placeholder = placeholder,
                            trailingIcon = trailingIcon,
                        )
                    },
            )
        }
    ContainerLayout(
        style = style,
        label = label,
        supportingText = supportingText,
        interactionSource = interactionSource,
        enabled = enabled,
        isError = isError,
        modifier = modifier,
        content = innerTextField,
    )
}

/**
 * The text lives in the TextFieldState, so edits need no callback and the placeholder is driven by
 * state.text. Line limits, input and output transformations and the keyboard action handler go
 * straight to BasicTextField.
 */
@Composable
internal fun PafBaseTextField(
    state: TextFieldState,
    imeAction: ImeAction,
    inputStyle: PafInputTypeStyle,
    style: PafInputFieldStyle,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onKeyboardAction: KeyboardActionHandler? = null,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.Default,
    inputTransformation: InputTransformation? = null,
    outputTransformation: OutputTransformation? = null,
    decorator: TextFieldDecorator? = null,
    scrollState: ScrollState = rememberScrollState(),
) {
    val keyboardOptions =
        remember {
            KeyboardOptions(
                imeAction = imeAction,
                keyboardType = inputStyle.keyboardType,
            )
        }
    val innerTextField =
        @Composable {
            val minInteractiveModifier =
                Modifier
                    .defaultMinSize(
                        minWidth = PafTextFieldDefaults.MinWidth,
                        minHeight = PafTextFieldDefaults.MinHeight,
                    )
            // Inside the decorator, the lambda parameter shadows the outer innerTextField; it is
            // the core editable text that BasicTextField supplies for DecorationLayout to place.
            BasicTextField(
                readOnly = readOnly,
                state = state,
                modifier = minInteractiveModifier,
                textStyle = provideTextFieldTextStyle(PafTextFieldDefaults.TextStyle, enabled),
                keyboardOptions = keyboardOptions,
                onKeyboardAction = onKeyboardAction,
                lineLimits = lineLimits,
                inputTransformation = inputTransformation,
                outputTransformation = outputTransformation,
                enabled = enabled,
                interactionSource = interactionSource,
                decorator = { innerTextField ->
                    DecorationLayout(
                        innerTextField = innerTextField,
                        interactionSource = interactionSource,
                        inputStyle = inputStyle,
                        imeAction = imeAction,
                        suffix = suffix,
                        showPlaceholder = state.text.isEmpty(),
                        leadingIcon = leadingIcon,
                        placeholder = placeholder,
                        trailingIcon = trailingIcon,
                    )
                },
            )
        }
    ContainerLayout(
        style = style,
        label = label,
        supportingText = supportingText,
        interactionSource = interactionSource,
        enabled = enabled,
        isError = isError,
        modifier = modifier,
        content = innerTextField,
    )
}

/**
 * Same structure as the state-based variant, but BasicSecureTextField hides typed characters
 * according to the mode carried by the input style. The masking mode and keyboard type both come
 * from inputStyle.
 */
@Composable
internal fun PafSecureBaseTextField(
    state: TextFieldState,
    imeAction: ImeAction,
    inputStyle: PafInputTypeStyle,
    style: PafInputFieldStyle,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    readOnly: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onKeyboardAction: KeyboardActionHandler? = null,
) {
    val keyboardOptions =
        remember {
            KeyboardOptions(
                imeAction = imeAction,
                keyboardType = inputStyle.keyboardType,
            )
        }
    val innerTextField =
        @Composable {
            val minInteractiveModifier =
                Modifier
                    .defaultMinSize(
                        minWidth = PafTextFieldDefaults.MinWidth,
                        minHeight = PafTextFieldDefaults.MinHeight,
                    )
            BasicSecureTextField(
                state = state,
                modifier = minInteractiveModifier,
                keyboardOptions = keyboardOptions,
                enabled = enabled,
                interactionSource = interactionSource,
                onKeyboardAction = onKeyboardAction,
                textObfuscationMode = inputStyle.obfuscationMode,
                decorator = { innerField ->
                    DecorationLayout(
                        innerTextField = innerField,
                        interactionSource = interactionSource,
                        inputStyle = inputStyle,
                        imeAction = imeAction,
                        suffix = suffix,
                        showPlaceholder = state.text.isEmpty(),
                        leadingIcon = leadingIcon,
                        placeholder = placeholder,
                        trailingIcon = trailingIcon,
                    )
                },
            )
        }
    ContainerLayout(
        style = style,
        label = label,
        supportingText = supportingText,
        interactionSource = interactionSource,
        enabled = enabled,
        isError = isError,
        modifier = modifier,
        content = innerTextField,
    )
}

/**
 * Lays out the label, the surface holding the field, and the supporting text top to bottom, left
 * aligned. Label and supporting text are composed only when non-null, so a field without them
 * takes just the surface height.
 */
@Composable
private fun ContainerLayout(
    style: PafInputFieldStyle,
    label: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Read from the interaction source that the field also uses, so focus gained by typing into
    // the field switches the elevation below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Example: a focused field gets the Screamer elevation; after focus leaves, it drops back to
    // Flat.
    val shadowElevation =
        if (isFocused) ShadowElevationStyle.Screamer else ShadowElevationStyle.Flat
    Column(
        // Label, field and supporting text are read as one semantics node.
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (label != null) {
            ProvideLabelContent {
                label()
            }
        }
        // The caller's modifier is applied to the surface, not the Column, so size or padding
        // given by the caller shapes the input box while label and supporting text sit outside it.
        PafSurface(
            modifier = modifier,
            style = style.asSurfaceStyle(isError = isError),
            source = interactionSource,
            elevation = shadowElevation,
        ) {
            // Content colour is set here around the whole decorated field, so icons, placeholder
            // and text inside see the faded colour when disabled, unless a nested provider
            // replaces it.
            ProvideTextFieldContentColor(enabled) {
                content()
            }
        }
        if (supportingText != null) {
            ProvideSupportingTextContent(isError) {
                supportingText()
            }
        }
    }
}

/**
 * Arranges one row: optional leading icon, a weighted text area with placeholder under the text,
 * an optional suffix, and an optional trailing icon. Side padding of the text area depends on
 * which of these slots exist.
 */
@Composable
internal fun DecorationLayout(
    innerTextField: @Composable (() -> Unit),
    interactionSource: MutableInteractionSource,
    inputStyle: PafInputTypeStyle,
    imeAction: ImeAction,
    suffix: @Composable (() -> Unit)?,
    showPlaceholder: Boolean,
    leadingIcon: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable (() -> Unit)?,
) {
    val contentPadding = PafTextFieldDefaults.Padding
    val layoutDirection = LocalLayoutDirection.current
    // A leading icon already sits in a minimum-size box, so the text area drops its own start
    // padding; without the icon it uses the left value of PafTextFieldDefaults.Padding for the
    // current layout direction.
    val horizontalStartPadding: Dp =
        if (leadingIcon != null) 0.dp else contentPadding.calculateLeftPadding(layoutDirection)
    // End padding is kept only when there is neither trailing icon nor suffix; with a suffix
    // alone, the spacer after the suffix supplies that same right padding instead.
    val horizontalEndPadding: Dp =
        if (trailingIcon == null && suffix == null) {
            contentPadding.calculateRightPadding(layoutDirection)
        } else 0.dp
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        if (leadingIcon != null) {
            ProvideIconContent {
                Box(
                    modifier = Modifier.pafMinimumComponentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    leadingIcon()
                }
            }
        }
        // weight(1f) lets the text area take all width left after icons and suffix, so these keep
        // their own size and the text area shrinks first.
        Box(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(
                        start = horizontalStartPadding,
                        top = contentPadding.calculateTopPadding(),
                        end = horizontalEndPadding,
                        bottom = contentPadding.calculateBottomPadding(),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder is composed before the text in the same TopStart box, so both start
            // at the same corner and the field's text and cursor draw on top. It shows only while
            // the text is empty, and a null placeholder draws nothing.
            if (showPlaceholder) {
                ProvidePlaceHolderContentColor {
                    placeholder?.invoke()
                }
            }
            ProvidePafTextStyle(PafTextFieldDefaults.TextStyle) {
                innerTextField()
            }
        }
        if (suffix != null) {
            // A large gap separates the text from the suffix, and the suffix uses the placeholder
            // style and colour.
            Spacer(Modifier.width(PafTheme.spacing.large))
            ProvidePlaceHolderContentColor {
                suffix()
            }
            Spacer(
                Modifier.width(contentPadding.calculateRightPadding(layoutDirection)),
            )
        }
        if (trailingIcon != null) {
            ProvideIconContent {
                Box(
                    modifier = Modifier.pafMinimumComponentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    trailingIcon()
                }
            }
        }
    }
}

/**
 * Draws the label above the surface in small typography and the label colour, indented by the
 * large spacing on both sides so it lines up with the padded field content, with a small gap
 * below.
 */
@Composable
private fun ProvideLabelContent(label: @Composable (() -> Unit)) {
    CompositionLocalProvider(
        LocalPafTextStyle provides PafTheme.typography.small,
        LocalPafContentColor provides PafTextFieldDefaults.LabelColor,
    ) {
        Box(
            modifier =
                Modifier.padding(
                    start = PafTheme.spacing.large,
                    end = PafTheme.spacing.large,
                    bottom = PafTheme.spacing.small,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            label()
        }
    }
}

/**
 * Sets regular typography and the label colour for whatever it wraps; it serves both the
 * placeholder and the suffix.
 */
@Composable
private fun ProvidePlaceHolderContentColor(placeholder: @Composable (() -> Unit)) {
    CompositionLocalProvider(
        LocalPafTextStyle provides PafTheme.typography.regular,
        LocalPafContentColor provides PafTextFieldDefaults.LabelColor,
    ) {
        placeholder()
    }
}

/**
 * Gives icons the placeholder text colour and small vertical padding; horizontal space comes from
 * the minimum-size box each icon is placed in.
 */
@Composable
private fun ProvideIconContent(icon: @Composable (() -> Unit)) {
    CompositionLocalProvider(
        LocalPafContentColor provides PafTheme.legacyColors.textPlaceholder,
    ) {
        Box(
            modifier =
                Modifier.padding(
                    top = PafTheme.spacing.small,
                    bottom = PafTheme.spacing.small,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            icon()
        }
    }
}

/**
 * Draws the supporting text under the surface in small typography, indented like the label, with a
 * small gap above.
 */
@Composable
private fun ProvideSupportingTextContent(
    isError: Boolean,
    supportingText: @Composable (() -> Unit),
) {
    // Switching isError animates the colour between the label colour and the error colour instead
    // of jumping, so the text tints red over a short transition.
    val animatedColor by animateColorAsState(
        targetValue = if (isError) PafTheme.legacyColors.error else PafTextFieldDefaults.LabelColor,
        label = "Input field supporting text color",
    )
    CompositionLocalProvider(
        LocalPafContentColor provides animatedColor,
        LocalPafTextStyle provides PafTheme.typography.small,
    ) {
        Box(
            modifier =
                Modifier.padding(
                    start = PafTheme.spacing.large,
                    top = PafTheme.spacing.small,
                    end = PafTheme.spacing.large,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            supportingText()
        }
    }
}

/**
 * Enabled keeps the inherited content colour; disabled copies it with alpha set to 0.5. Example:
 * an opaque colour with alpha 1.0 becomes 0.5, and a colour already at alpha 0.8 also becomes 0.5,
 * since copy replaces the alpha rather than scaling it.
 */
@Composable
private fun ProvideTextFieldContentColor(
    enabled: Boolean,
    content: @Composable (() -> Unit),
) {
    CompositionLocalProvider(
        LocalPafContentColor provides
            if (enabled) {
                LocalPafContentColor.current
            } else {
                LocalPafContentColor.current.copy(alpha = 0.5f)
            },
    ) {
        content()
    }
}

/**
 * Returns an animated surface colour: the plain background for an error field, the grouped
 * background otherwise.
 */
@Composable
private fun inputFieldSurfaceColor(isError: Boolean): Color {
    val backgroundColor = if (isError) PafTheme.legacyColors.background else PafTheme.legacyColors.backgroundGrouped
    return animateColorAsState(
        targetValue = backgroundColor,
        label = "Input field surface animating color",
    ).value
}

/**
 * Returns a 1 dp border whose colour is chosen in order: error first, then focus, then default.
 * Example: a field that is both in error and focused gets the error colour, since isError is
 * checked before isFocused.
 */
@Stable
@Composable
private fun provideBorder(
    isError: Boolean,
    isFocused: Boolean,
): BorderStroke {
    val borderColor =
        if (isError) {
            PafTheme.legacyColors.error
        } else if (isFocused) {
            Color.Transparent
        } else {
            PafTheme.legacyColors.backgroundGrouped
        }
    return BorderStroke(
        width = 1.dp,
        color =
            animateColorAsState(
                targetValue = borderColor,
                label = "Input field border color",
            ).value,
    )
}

/**
 * Builds the text style used for the field's own text; the colour animates between enabled and
 * disabled instead of switching at once.
 */
@Stable
@Composable
private fun provideTextFieldTextStyle(
    style: TextStyle,
    enabled: Boolean,
): TextStyle {
    // merge keeps the ambient local style and lets any value set in the field default override it,
    // so font size or colour set in PafTextFieldDefaults.TextStyle win over the surrounding style.
    val baseTextStyle = LocalPafTextStyle.current.merge(style)
    // Example: with an opaque base colour, disabling the field animates the text toward the same
    // colour at alpha 0.5, and enabling it animates back to the base colour.
    val animatedTextColor =
        animateColorAsState(
            targetValue = if (enabled) baseTextStyle.color else baseTextStyle.color.copy(alpha = 0.5f),
            label = "Input field text color",
        )
    return baseTextStyle.copy(color = animatedTextColor.value)
}
