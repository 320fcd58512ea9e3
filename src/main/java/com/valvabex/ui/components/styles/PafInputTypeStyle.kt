package com.valvabex.ui.components.styles

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.foundation.text.input.delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.valvabex.core.format.phonenumber.PhoneNumberFormatterImpl
import com.valvabex.core.format.phonenumber.PhoneNumberRegionDefaults
import com.valvabex.core.format.visualtransformation.PafVisualTransformationProviderImpl

/**
 * Controls the visual representation of PafInputTypeStyle input values, such as
 * password obfuscation and phone number formatting.
 *
 * Supported input types include:
 *  - Plain text
 *  - Passwords
 *  - Decimal numbers
 *  - Email addresses
 *  - Phone numbers with automatic formatting
 */
sealed interface PafInputTypeStyle {
    val keyboardType: KeyboardType
    val obfuscationMode: TextObfuscationMode
        /**
         * Only Secure overrides this, so every other style shows its text as typed.
         */
        @Composable get() = TextObfuscationMode.Visible
    val visualTransformation: VisualTransformation
        @Composable get() = VisualTransformation.None

    data object Regular : PafInputTypeStyle {
        override val keyboardType: KeyboardType get() = KeyboardType.Text
        override val visualTransformation
            @Composable get() = VisualTransformation.None
    }

    /**
     * Password input style.
     *
     * Visual transformation can be switched between obfuscated and visible
     * via [toggle].
     */
    data object Secure : PafInputTypeStyle {
        override val keyboardType: KeyboardType get() = KeyboardType.Password

        /**
         * Held on the singleton object, so every field using Secure shares this state, and one
         * toggle() switches all of them at once.
         */
        private val currentTransformation = mutableStateOf<VisualTransformation>(PasswordVisualTransformation())
        private val currentObfuscationMode = mutableStateOf(TextObfuscationMode.RevealLastTyped)

        override val obfuscationMode: TextObfuscationMode
            @Composable get() {
                // Reading value inside composition subscribes the caller, so a later toggle()
                // recomposes it.
                val mode = remember { currentObfuscationMode }
                return mode.value
            }
        override val visualTransformation: VisualTransformation
            @Composable get() {
                val transformation = remember { currentTransformation }
                return transformation.value
            }

        /** Toggles password visibility. */
        fun toggle() {
            // The two states flip independently. They stay paired (masked with RevealLastTyped, or
            // None with Visible) only because both start hidden and are always flipped together
            // here.
            currentTransformation.value =
                if (currentTransformation.value is PasswordVisualTransformation) {
                    VisualTransformation.None
                } else {
                    PasswordVisualTransformation()
                }

            currentObfuscationMode.value =
                if (currentObfuscationMode.value == TextObfuscationMode.Visible) {
                    TextObfuscationMode.RevealLastTyped
                } else {
                    TextObfuscationMode.Visible
                }
        }
    }

    /**
     * Input style for decimal numbers.
     *
     * Uses [KeyboardType.Decimal].
     */
    data object Decimal : PafInputTypeStyle {
        override val keyboardType: KeyboardType get() = KeyboardType.Decimal

        override val visualTransformation
            @Composable get() = VisualTransformation.None
    }

    /**
     * Input style for email addresses.
     *
     * Uses [KeyboardType.Email].
     */
    data object Email : PafInputTypeStyle {
        override val keyboardType: KeyboardType get() = KeyboardType.Email

        override val visualTransformation
            @Composable get() = VisualTransformation.None
    }

    /**
     * Phone number input style with automatic formatting.
     *
     * - Uses [KeyboardType.Phone]
     * - Applies a phone number [VisualTransformation]
     * - Provides a [valueInterceptor] to normalize raw input before editing
     */
    data object Phone : PafInputTypeStyle {
        override val keyboardType: KeyboardType get() = KeyboardType.Phone

        override val visualTransformation: VisualTransformation
            /**
             * This only changes what is displayed; the stored text stays unformatted.
             */
            @Composable get() =
                PafVisualTransformationProviderImpl(LocalContext.current).phoneNumberTransformation()

        /**
         * Intercepts and transforms [TextFieldValue] by applying the leading zero handling
         * for the Swedish region, moving the cursor to the end.
         */
        @Composable
        fun valueInterceptor(value: TextFieldValue): TextFieldValue {
            val context = LocalContext.current
            // Keyed on context so the formatter is rebuilt when the composition's Context changes.
            // The call must run in composition because it reads LocalContext.
            val phoneFormatter = remember(context) { mutableStateOf(PhoneNumberFormatterImpl(context)) }
            val processedText = phoneFormatter.value.transformInitialZero(
                phoneNumber = value.text,
                defaultRegion = PhoneNumberRegionDefaults.SWEDEN,
            )
            // The caret is always moved to the end, even after a mid-text edit. For example, a
            // 10-character result puts the selection at 10.
            return value.copy(
                text = processedText,
                selection = TextRange(processedText.length),
            )
        }

        /**
         * Intercepts input from [TextFieldState] and transforms the content in place.
         *
         * Applies leading zero processing to the raw user input and commits the result
         * to the text field, moving the cursor to the end.
         *
         * @param value The current [TextFieldState] to be intercepted and transformed.
         *
         * @see PhoneNumberFormatterImpl.transformInitialZero for transformation details.
         * @see PhoneNumberRegionDefaults.SWEDEN default region.
         */
        @Composable
        fun ValueInterceptor(value: TextFieldState) {
            val context = LocalContext.current
            val phoneFormatter = remember(context) { mutableStateOf(PhoneNumberFormatterImpl(context)) }
            val processedText = phoneFormatter.value.transformInitialZero(
                phoneNumber = value.text.toString(),
                defaultRegion = PhoneNumberRegionDefaults.SWEDEN,
            )
            // The whole content is replaced in one edit, so the change lands as a single update.
            // At this point the buffer still holds the old text, so value.text.length covers all
            // of it.
            value.edit {
                delete(0, value.text.length)
                append(processedText)
                selection = TextRange(processedText.length)
            }
        }
    }
}
