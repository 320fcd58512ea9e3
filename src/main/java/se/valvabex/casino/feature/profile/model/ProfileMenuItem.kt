package se.valvabex.casino.feature.profile.model

import androidx.compose.runtime.Composable
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource

/**
 * Badge may be null; onClick defaults to doing nothing.
 */
data class ProfileMenuItem(
    val title: PafTextResource,
    val icon: PafImageResource,
    val badge: (@Composable () -> Unit)? = null,
    val onClick: () -> Unit = {},
)
