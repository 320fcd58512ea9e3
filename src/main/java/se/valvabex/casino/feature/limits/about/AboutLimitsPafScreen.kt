/*
 * Bottom-sheet navigation destination whose only argument is an AboutLimitsType value.
 */
package se.valvabex.casino.feature.limits.about

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization requires AboutLimitsType to be serializable as well, or this class won't
 * compile.
 */
@Serializable
data class AboutLimitsPafScreen(val aboutLimitsType: AboutLimitsType) : PafBottomSheetDestination
