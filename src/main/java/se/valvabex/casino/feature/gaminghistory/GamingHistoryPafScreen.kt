/*
 * A serializable navigation destination with no arguments, used for the gaming history screen.
 */
package se.valvabex.casino.feature.gaminghistory

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object GamingHistoryPafScreen : PafDestination
