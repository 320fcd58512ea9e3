/*
 * Declares the about screen's route, serializable so type-safe navigation can encode it.
 */
package com.valvabex.feature.about

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object AboutPafScreen: PafDestination
