package com.valvabex.feature.login

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda for the login action state; renders nothing.
 */
@Suppress("ObjectPropertyName")
internal object ComposableSingletonsLoginActionStateKt {
    /**
     * Empty content for slots that must be filled but show nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}
}
