/*
 * Assembles the top-level screen by nesting the navigation host inside a modal bottom sheet
 * layout, with the navigator made available to every composable beneath it.
 */
package com.valvabex.feature.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafNavigator
import com.valvabex.core.navigation.modal.PafBottomSheetNavigator
import com.valvabex.ui.components.modal.PafModalBottomSheetLayout

@Composable
fun RootContent(
	bottomSheetNavigator: PafBottomSheetNavigator,
	navigator: PafNavigator,
	modifier: Modifier = Modifier,
) {
	// Provided outermost so any composable in the sheet layout or the hosted destinations can read
	// the navigator from LocalNavigator.
	CompositionLocalProvider(LocalNavigator provides navigator) {
		PafModalBottomSheetLayout(
			pafModalBottomSheetNavigator = bottomSheetNavigator,
			modifier = modifier,
		) {
			navigator.NavigationHost(
				modifier = Modifier.fillMaxSize(),
			)
		}
	}
}
