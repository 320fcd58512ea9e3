/*
 * Serializable route key for the phone bottom sheet, which carries no arguments.
 */
package se.valvabex.casino.feature.userdetails

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object UserDetailsPhonePafScreen : PafBottomSheetDestination
