/*
 * Serializable, argument-free destination object used as the payment history route type.
 */
package se.valvabex.casino.feature.paymenthistory

import com.valvabex.core.navigation.PafDestination

import kotlinx.serialization.Serializable

@Serializable
data object PaymentHistoryPafScreen : PafDestination
