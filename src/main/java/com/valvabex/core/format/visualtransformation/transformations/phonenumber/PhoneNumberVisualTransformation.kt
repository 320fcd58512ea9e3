package com.valvabex.core.format.visualtransformation.transformations.phonenumber

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The interface is a transformation of the phone number [VisualTransformation].
 */
interface PhoneNumberVisualTransformation : VisualTransformation {
    /**
     * Returns the formatted text together with a mapping between typed and displayed cursor
     * positions.
     */
    override fun filter(text: AnnotatedString): TransformedText
}
