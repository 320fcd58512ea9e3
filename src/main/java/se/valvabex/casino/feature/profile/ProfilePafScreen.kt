/*
 * Stateless singleton PafDestination for the profile screen, serializable through
 * kotlinx.serialization.
 */
package se.valvabex.casino.feature.profile

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object ProfilePafScreen : PafDestination
