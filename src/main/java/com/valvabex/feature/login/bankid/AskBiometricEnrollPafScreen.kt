/*
 * A serializable navigation destination object with no arguments, implementing PafDestination.
 */
package com.valvabex.feature.login.bankid

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object AskBiometricEnrollPafScreen : PafDestination
