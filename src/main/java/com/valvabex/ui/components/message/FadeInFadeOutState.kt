/*
 * Holds the bookkeeping for fading between keyed items: the scope to recompose, the current key,
 * and one transition wrapper per item.
 */
package com.valvabex.ui.components.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RecomposeScope

private class FadeInFadeOutState<T> {
    var scope: RecomposeScope? = null
    var current: Any? = Any()
    var items: MutableList<FadeInFadeOutAnimationItem<T>> = mutableListOf()
}

private data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: @Composable (content: @Composable () -> Unit) -> Unit,
)
