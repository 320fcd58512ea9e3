package se.valvabex.casino.feature.profile.model

import androidx.compose.runtime.Composable
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

/**
 * trailingContent (the badge) may be null; onClick defaults to doing nothing.
 */
data class ProfileMenuItem(
    val label: PafTextResource,
    val icon: PafImageResource,
    val trailingContent: (@Composable () -> Unit)? = null,
    val onClick: () -> Unit = {},
)
