/*
 * Serializable singleton that serves as the navigation destination for the terms and conditions
 * bottom sheet.
 */
package com.valvabex.feature.agreements

import com.valvabex.core.navigation.PafBottomSheetDestination
import kotlinx.serialization.Serializable

@Serializable
data object TermsConditionsPafScreen : PafBottomSheetDestination
