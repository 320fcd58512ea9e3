/*
 * Navigation destination with no arguments; as a data object it has one shared instance with
 * value-style equals and toString.
 */
package se.valvabex.casino.feature.login

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object LoginRequiredPafScreen : PafDestination
