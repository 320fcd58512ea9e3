/*
 * Declares the inbox screen destination, a serializable singleton used as a navigation route type.
 */
package se.valvabex.casino.feature.inbox

import com.valvabex.core.navigation.PafDestination
import kotlinx.serialization.Serializable

@Serializable
data object InboxPafScreen : PafDestination
