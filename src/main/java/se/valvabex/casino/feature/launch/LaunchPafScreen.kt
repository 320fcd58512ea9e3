/*
 * Type-safe navigation route for the launch screen; it carries no arguments.
 */
package se.valvabex.casino.feature.launch

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object LaunchPafScreen : PafDestination
