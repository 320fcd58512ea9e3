/*
 * Describes the possible registration outcomes as a closed set, so a when over them must cover
 * every case. Each case carries display text, and None gives empty text to stand for no error.
 */
package com.valvabex.feature.registration

import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.emptyPafText

sealed interface RegistrationError {
    val text: PafTextResource

    data object None : RegistrationError {
        override val text: PafTextResource.StringResource = emptyPafText()
    }

    data class Critical(override val text: PafTextResource) : RegistrationError

    data class General(override val text: PafTextResource) : RegistrationError

    data class Email(override val text: PafTextResource) : RegistrationError

    data class Phone(override val text: PafTextResource) : RegistrationError
}
