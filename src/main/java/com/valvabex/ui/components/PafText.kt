package com.valvabex.ui.components

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.valvabex.ui.core.AnnotatedStringResource
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.getString
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

/**
 * Turning off font padding stops the platform from adding extra space above and below glyphs, so
 * line height alone sets the vertical size.
 */
private const val DEFAULT_INCLUDE_FONT_PADDING = false

private val DefaultPlatformTextStyle = PlatformTextStyle(includeFontPadding = DEFAULT_INCLUDE_FONT_PADDING)

/**
 * Center places glyphs in the middle of each line box. Trim.None keeps the line height spacing
 * above the first line and below the last.
 */
private val DefaultLineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

/**
 * This is the fallback for LocalPafTextStyle when no ProvidePafTextStyle is in scope.
 */
private val DefaultTextStyle = TextStyle(
    platformStyle = DefaultPlatformTextStyle,
    lineHeightStyle = DefaultLineHeightStyle,
)

/**
 * PafText is a wrapper for [BasicText].
 * The [PafText] component supports both [String] resources and text resources
 * @param text: Text resource. When passing a resource make sure to include
 * a translation on all supported languages for Paf
 * @param color: The color applied to the text
 * @param textAlign: The alignment of the text within the lines of the paragraph.
 * @param decoration: The decorations to paint on the text (e.g., an underline).
 * @param lineHeight: Line height for the [Paragraph] in [TextUnit] unit, e.g. SP or EM
 * @param style: Style configuration for the text such as color, font, line height, etc.
 * @param overflow how visual overflow should be handled.
 * @param softWrap whether the text should break at soft line breaks. If false, the glyphs in the
 * text will be positioned as if there was unlimited horizontal space. If [softWrap] is false,
 * [overflow] and TextAlign may have unexpected effects.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary.
 * If the text exceeds the given number of lines, it will be truncated according to [overflow] and
 * [softWrap]. It is required that 1 <= [minLines] <= [maxLines].
 * @param minLines The minimum height in terms of minimum number of visible lines. It is required
 * that 1 <= [minLines] <= [maxLines].
 * @param onTextLayout Callback which will be called when the text is laid out. The size and position
 * of individual glyphs can be retrieved from the provided [TextLayoutResult].
 */
@Composable
fun PafText(
    text: PafTextResource,
    modifier: Modifier = Modifier,
    color: Color = LocalPafContentColor.current,
    decoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalPafTextStyle.current,
) {
    // Pick the explicit color, then the style's color, then the default [LocalPafContentColor]
    val colorSpanStyle = if (color != Color.Unspecified) {
        // Because the parameter defaults to LocalPafContentColor, the style's color only takes
        // effect when a caller passes Color.Unspecified explicitly.
        color
    } else if (style.color != Color.Unspecified) {
        style.color
    } else {
        LocalPafContentColor.current
    }

    // Merge style with input params.
    val textStyle = style.merge(
        color = colorSpanStyle,
        textDecoration = decoration,
        textAlign = textAlign ?: TextAlign.Unspecified,
        lineHeight = lineHeight,
    )

    // For annotated text the layout callback comes from the resource itself, so the onTextLayout
    // argument is not used on this path. Inline content is only passed here; plain string
    // resources render without it.
    when (text) {
        is PafTextResource.AnnotatedResource -> BasicText(
            text = text.annotatedString,
            modifier = modifier,
            style = textStyle,
            onTextLayout = text.onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = text.inlineContent,
        )

        is PafTextResource.AndroidPluralResource,
        is PafTextResource.AndroidStringResource,
        is PafTextResource.StringResource -> BasicText(
            text = text.getString(),
            modifier = modifier,
            style = textStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
        )
    }
}

@Preview
@Composable
private fun PafTextPreview() {
    PafTheme {
        val context = LocalContext.current

        val clickableAnnotatedString = PafTextResource.AnnotatedResource(
            annotatedString = AnnotatedStringResource {
                append("I accept the ")

                // Only the text appended between pushLink and pop() is clickable, here "terms and
                // conditions". Every push needs a matching pop.
                pushLink(
                    LinkAnnotation.Clickable("terms", TextLinkStyles(style = SpanStyle(color = Color.Magenta))) {
                        Toast.makeText(context, "This text was clicked!", Toast.LENGTH_LONG).show()
                    },
                )

                append("terms and conditions")
                pop()
            },
        )

        val inlineContentAnnotatedString = PafTextResource.AnnotatedResource(
            annotatedString = AnnotatedStringResource {
                append("Use the ")

                // The id has to match the key in the inlineContent map below, or no icon is drawn.
                // The alternate text stands in for the icon in the string itself.
                appendInlineContent(id = "icon", "[icon]")

                append(" to save time")
            },
            inlineContent = mapOf(
                Pair(
                    "icon",
                    InlineTextContent(
                        Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter),
                    ) {
                        // With a null contentDescription, screen readers skip the icon.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    },
                ),
            ),
        )

        Column(
            Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(PafTheme.spacing.small),
        ) {
            // The list covers each PafTextResource kind, so every branch of PafText's when is
            // shown.
            listOf(
                PafTextResource.StringResource("Resource: Et accusam et justo duo dolores et ea rebum."),
                PafTextResource.AndroidStringResource(R.string.common_paf_ary_error_display_error_title),
                PafTextResource.AndroidPluralResource(R.plurals.plurals_till_warning, 2, 2),
                clickableAnnotatedString,
                inlineContentAnnotatedString,
            ).forEachIndexed { index, resource ->
                PafText(
                    text = resource,
                    modifier = Modifier
                        .background(
                            if (index % 2 == 0) {
                                MaterialTheme.colorScheme.tertiary
                            } else {
                                MaterialTheme.colorScheme.secondary
                            },
                        )
                        .padding(PafTheme.spacing.small)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * CompositionLocal containing the default [TextStyle] for [PafText].
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalPafTextStyle = compositionLocalOf(structuralEqualityPolicy()) { DefaultTextStyle }

/**
 * CompositionLocalProvider for the [LocalPafTextStyle].
 */
@Composable
fun ProvidePafTextStyle(value: TextStyle, content: @Composable () -> Unit) {
    // Merging onto the current value lets nested providers build on each other. Fields set in
    // value override the outer style, while unspecified fields keep what the outer provider set.
    val mergedStyle = LocalPafTextStyle.current.merge(value)
    CompositionLocalProvider(LocalPafTextStyle provides mergedStyle, content = content)
}
