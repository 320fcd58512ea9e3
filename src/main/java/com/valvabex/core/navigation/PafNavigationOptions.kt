/*
 * Bundles an optional NavOptions builder block and Navigator.Extras; both default to null, so a
 * default instance carries no options.
 */
package com.valvabex.core.navigation

import androidx.navigation.NavOptions
import androidx.navigation.Navigator

data class PafNavigationOptions(
    val navOptionsBuilder: (NavOptions.Builder.() -> Unit)? = null,
    val navigatorExtras: Navigator.Extras? = null
)
