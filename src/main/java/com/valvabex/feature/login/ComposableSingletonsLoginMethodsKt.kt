/*
 * Holds two fixed composable lambdas for the login-methods UI; as object properties, each is
 * created once and shared by every use.
 */
package com.valvabex.feature.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

/**
 * Shared composable lambdas for the login methods.
 */
@Suppress("ObjectPropertyName")
internal object ComposableSingletonsLoginMethodsKt {
    /**
     * Turns the Material chevron-right icon into an image with pafImageOf and shows it with
     * PafIcon.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val icon = pafImageOf(Icons.Default.ChevronRight)
        PafIcon(
            source = icon,
        )
    }

    /**
     * Has a RowScope receiver and shows the login_change_method string through PafText.
     */
    @Suppress("UnusedReceiverParameter")
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        val text = pafTextOf(R.string.login_change_method)
        PafText(
            text = text,
        )
    }
}
