/*
 * Serializable singleton destination key for the nickname bottom sheet.
 */
package se.valvabex.casino.feature.nickname

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object NicknamePafScreen : PafBottomSheetDestination
