package com.valvabex.ui.components.message

import androidx.compose.runtime.RecomposeScope

private class FadeInFadeOutState<T> {
    var scope: RecomposeScope? = null
    /**
     * A fresh Any() equals no other value, null included.
     */
    var current: Any? = Any()
    var items: MutableList<FadeInFadeOutAnimationItem<T>> = mutableListOf()
}
