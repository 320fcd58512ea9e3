/*
 * Holds shared composable lambdas for the error view: three empty slots, the default body and
 * illustration, a bare full-screen error view, and one whose footer is a "Try again" button.
 * Storing them as object fields lets callers reuse each lambda instead of building a new one.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafTextOf

internal object `ComposableSingletons$PafErrorViewKt` {
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {
        PafErrorViewDefaults.DefaultBody()
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        PafErrorViewDefaults.DefaultIllustration()
    }

    internal val `lambda-4`: @Composable () -> Unit = {}

    internal val `lambda-5`: @Composable () -> Unit = {}

    internal val `lambda-6`: @Composable () -> Unit = {
        PafFullScreenErrorView()
    }

    /**
     * This has a RowScope receiver so it can be passed as a button's content.
     */
    internal val `lambda-7`: @Composable RowScope.() -> Unit = {
        PafText(text = pafTextOf("Try again"))
    }

    /**
     * The click handler is empty, so pressing this button has no effect.
     */
    internal val `lambda-8`: @Composable () -> Unit = {
        PafButton(
            onClick = {},
            content = `lambda-7`,
        )
    }

    /**
     * Only the footer is set, so every other parameter of PafFullScreenErrorView keeps its
     * default.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        PafFullScreenErrorView(
            footerContent = `lambda-8`,
        )
    }
}
