/*
 * Serializable singleton implementing PafBottomSheetDestination with no arguments, so every
 * reference to it is the same value.
 */
package se.valvabex.casino.feature.userdetails

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object UserDetailsEmailPafScreen : PafBottomSheetDestination
