/*
 * Serializable route key for the full-screen user details destination.
 */
package se.valvabex.casino.feature.userdetails

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object UserDetailsPafScreen : PafDestination
