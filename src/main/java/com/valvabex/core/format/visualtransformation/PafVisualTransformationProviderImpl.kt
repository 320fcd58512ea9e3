/*
 * Hands out one phone number visual transformation, created from the stored context on first
 * request and reused after that.
 */
package com.valvabex.core.format.visualtransformation

import android.content.Context
import com.valvabex.core.format.visualtransformation.transformations.phonenumber.PhoneNumberVisualTransformationImpl

/**
 * Implementation for [PafVisualTransformationProvider].
 */
internal class PafVisualTransformationProviderImpl(
    context: Context
) : PafVisualTransformationProvider {

    // Private transformations here as lazy inits
    private val phoneNumber: PhoneNumberVisualTransformationImpl by lazy {
        PhoneNumberVisualTransformationImpl(context)
    }

    /**
     * Returns the same instance on each call, so its number util is built only once.
     */
    override fun phoneNumberTransformation() = phoneNumber
}
