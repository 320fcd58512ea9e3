/*
 * Serializable, argument-free route key for the withdrawal destination.
 */
package se.valvabex.casino.feature.withdrawal

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
public data object WithdrawalPafScreen : PafDestination
