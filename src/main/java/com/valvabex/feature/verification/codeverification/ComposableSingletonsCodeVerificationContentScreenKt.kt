/*
 * Keeps fixed composable lambdas as vals of one object, so each lambda instance is created once,
 * when the object initializes. The error lambda takes its text as a parameter and runs in an
 * AnimatedContentScope, so it can serve as the content of an AnimatedContent keyed on the message.
 */
package com.valvabex.feature.verification.codeverification

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.feature.verification.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.core.resources.R as CoreR

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$CodeVerificationContentScreenKt` {
    // Screen title
    internal val lambda_1: @Composable () -> Unit = {
        PafText(pafTextOf(R.string.verification_code_title))
    }

    // Error message, shown only when it has text
    internal val lambda_2: @Composable AnimatedContentScope.(PafTextResource) -> Unit = { message ->
        if (message.isNotEmpty()) {
            // An empty message emits no composable, so nothing is drawn in the error color.
            PafText(message, color = PafTheme.legacyColors.error)
        }
    }

    // Back button label
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        PafText(pafTextOf(CoreR.string.action_back))
    }

    // Sample content with placeholder values
    internal val lambda_4: @Composable () -> Unit = {
        CodeVerificationContent(
            "123 - ",
            {},
            "heasdasdasdasdasdasdasdasdasdasdasdasdasdasdasdasdasdj@mail.example",
            false,
            pafTextOf("Error"),
            pafTextOf("Verify"),
            true,
            {},
            {},
        )
    }
}
