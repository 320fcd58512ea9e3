/*
 * Declares one hook that receives each PafScreenRoute to be recorded as a screen.
 */
package com.valvabex.core.navigation

interface PafScreenTracker {
	fun trackScreen(screen: PafScreenRoute)
}
