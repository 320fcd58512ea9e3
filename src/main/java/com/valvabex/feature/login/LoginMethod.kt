/*
 * A closed set of login options, each pairing an icon with a label for display. Because the
 * interface is sealed and every member is an object, callers can match on the options exhaustively
 * and compare them by identity.
 */
package com.valvabex.feature.login

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.Person

import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

sealed interface LoginMethod {
    val icon: PafImageResource
    val text: PafTextResource

    data object BankId : LoginMethod {
        override val icon: PafImageResource = R.drawable.ic_bankid.pafImageOf()
        override val text: PafTextResource = R.string.bankid.pafTextOf()
    }

    /**
     * Uses the same icon as BankId. Only the label tells same-device login apart from
     * another-device login.
     */
    data object BankIdQrCode : LoginMethod {
        override val icon: PafImageResource = R.drawable.ic_bankid.pafImageOf()
        override val text: PafTextResource = R.string.label_bankid_another_device.pafTextOf()
    }

    data object Username : LoginMethod {
        /**
         * Username and Biometric use Material vector icons, while the two BankId options use a
         * drawable resource.
         */
        override val icon: PafImageResource = Icons.Default.Person.pafImageOf()
        override val text: PafTextResource = R.string.label_username.pafTextOf()
    }

    data object Biometric : LoginMethod {
        override val icon: PafImageResource = Icons.Default.Fingerprint.pafImageOf()
        override val text: PafTextResource = R.string.label_biometric.pafTextOf()
    }
}
