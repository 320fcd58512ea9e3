/*
 * Shows typed phone number text in international format and maps cursor offsets between the raw
 * and formatted text. filter parses with no default region, so the input must carry a leading +
 * and country code. It records where each space or dash falls in the formatted result, and the
 * OffsetMapping shifts offsets by those separator positions. When parsing fails, the raw text is
 * shown and both mappings return offsets unchanged.
 */
package com.valvabex.core.format.visualtransformation.transformations.phonenumber

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber

internal class PhoneNumberVisualTransformationImpl(context: Context) : PhoneNumberVisualTransformation {
    private val phoneNumberUtil = PhoneNumberUtil.createInstance(context)
    override fun filter(text: AnnotatedString): TransformedText {
        val (formatted, indexList) = try {
            val indexList = mutableListOf<Int>()
            val parsed: PhoneNumber = phoneNumberUtil.parse(text.text, null)
            var formatted =
                phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

            var index = 0
            for (char in formatted) {
                // index is incremented before the check, so index - 1 is the separator's
                // zero-based position; "+46 72" records 3.
                index++
                if (char == ' ' || char == '-') {
                    indexList.add(index - 1)
                }
            }
            // With no separators, one space is added after + and the country code: code 46 gives
            // index 3.
            if (indexList.isEmpty()) {
                index = parsed.countryCode.toString().length + 1
                indexList.add(index)
                formatted = StringBuilder(formatted).insert(index, " ").toString()
            }
            Pair(formatted, indexList)
        } catch (ignored: NumberParseException) {
            Pair(text.text, mutableListOf<Int>()) // no formatting of phone number if it's not correctly inputted.
        }

        val numberOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // value - it is the separator's raw-text position; offsets up to it shift by
                // earlier separators. With [3, 6], raw 4 maps to 5.
                indexList.forEachIndexed { it, value ->
                    if (offset <= (value - it)) return offset + it
                }
                // Offsets after the last separator are shifted by every separator.
                return minOf(offset + indexList.size, formatted.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Offsets up to separator i lose the i separators before it; with [3, 6], 5 maps
                // to 4.
                indexList.forEachIndexed { it, value ->
                    if (offset <= value) return offset - it
                }
                return offset - indexList.size
            }
        }
        return TransformedText(
            AnnotatedString(
                formatted
            ), numberOffsetTranslator
        )
    }
}
