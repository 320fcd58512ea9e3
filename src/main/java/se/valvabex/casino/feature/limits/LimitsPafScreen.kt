/*
 * Serializable, argument-free route key for the limits screen.
 */
package se.valvabex.casino.feature.limits

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object LimitsPafScreen : PafDestination
