/*
 * Marker type that sets bottom-sheet destinations apart from other PafDestination values.
 */
package com.valvabex.core.navigation

interface PafBottomSheetDestination : PafDestination
