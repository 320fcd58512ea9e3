/*
 * Argument-free serializable destination that DepositNavGraphBuilder registers as the deposit
 * screen's route.
 */
package se.valvabex.casino.feature.deposit

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object DepositPafScreen : PafDestination
