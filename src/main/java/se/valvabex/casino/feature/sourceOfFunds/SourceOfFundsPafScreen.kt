/*
 * Serializable singleton route key that identifies the source-of-funds destination in navigation.
 */
package se.valvabex.casino.feature.sourceOfFunds

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object SourceOfFundsPafScreen : PafDestination
