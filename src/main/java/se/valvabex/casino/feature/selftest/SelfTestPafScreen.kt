/*
 * Defines the serializable, argument-free navigation destination for the self-test screen.
 */
package se.valvabex.casino.feature.selftest

import com.valvabex.core.navigation.PafDestination

import kotlinx.serialization.Serializable

@Serializable
data object SelfTestPafScreen : PafDestination
