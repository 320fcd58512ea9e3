/*
 * Defines the serializable, property-free route object that identifies the search destination.
 */
package se.valvabex.casino.feature.search

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable data object SearchPafScreen : PafDestination
