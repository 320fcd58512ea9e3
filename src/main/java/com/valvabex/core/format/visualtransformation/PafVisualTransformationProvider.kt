package com.valvabex.core.format.visualtransformation

import com.valvabex.core.format.visualtransformation.transformations.phonenumber.PhoneNumberVisualTransformation

/**
 * The interface is used to provide [VisualTransformation]s for the client application.
 */
interface PafVisualTransformationProvider {

    /**
     * Provides [VisualTransformation] that formats a phone number.
     */
    fun phoneNumberTransformation(): PhoneNumberVisualTransformation
}
