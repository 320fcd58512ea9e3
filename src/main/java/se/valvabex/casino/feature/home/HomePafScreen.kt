/*
 * Serializable singleton that identifies the home destination as a navigation route.
 */
package se.valvabex.casino.feature.home

import com.valvabex.core.navigation.PafDestination

import kotlinx.serialization.Serializable

@Serializable
data object HomePafScreen : PafDestination
