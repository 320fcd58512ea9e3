/*
 * Supplies the shared sizes, padding, text style, label color and icon composables for the text
 * fields. The theme-based values are composable getters, so each access reads the current PafTheme
 * and must happen inside composition. Sizes and the disabled alpha are fixed constants. The
 * password toggle animates between its two icons whenever the caller passes a different visual
 * transformation.
 */
package com.valvabex.ui.components.inputfield

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.styles.PafIconButtonStyle
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.theme.PafTheme

object PafTextFieldDefaults {
    val MinWidth = 280.dp
    val MinHeight = 56.dp
    const val DISABLED_CONTENT_ALPHA = 0.5f

    /**
     * Built anew on each access from the theme's xl spacing, applied to all four sides.
     */
    val Padding: PaddingValues
        @Composable
        get() = PaddingValues(PafTheme.spacing.xl)

    val TextStyle: TextStyle
        @Composable
        get() = PafTheme.typography.regularSemibold

    val LabelColor: Color
        @Composable
        get() = PafTheme.legacyColors.textPlaceholder

    @SuppressLint("ComposeModifierMissing")
    @Composable
    fun EmailLeadingIcon() {
        PafIcon(pafImageOf(Icons.Outlined.Mail))
    }

    @SuppressLint("ComposeModifierMissing")
    @Composable
    fun PhoneLeadingIcon() {
        PafIcon(pafImageOf(Icons.Outlined.Phone))
    }

    @SuppressLint("ComposeModifierMissing")
    @Composable
    fun ShowSecureTextIcon(
        visualTransformation: VisualTransformation,
        onClick: () -> Unit
    ) {
        // The animation is keyed on the transformation instance, so the icon only changes when the
        // caller swaps that value.
        AnimatedContent(visualTransformation, label = "VisualTransformationPassWord") { transformation ->
            val icon = if (transformation is PasswordVisualTransformation)
                Icons.Outlined.Visibility
            else
                Icons.Outlined.VisibilityOff

            // The same wrapper lambda is kept across recompositions until a different onClick
            // instance arrives.
            val localOnClick = remember(onClick) { { onClick() } }

            PafIconButton(
                onClick = localOnClick,
                style = PafIconButtonStyle.ActionButton
            ) {
                PafIcon(source = pafImageOf(icon), color = PafTheme.legacyColors.textPlaceholder)
            }
        }
    }
}
