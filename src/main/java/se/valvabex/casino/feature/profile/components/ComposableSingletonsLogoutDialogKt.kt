/*
 * Holds fixed composable lambdas for the logout dialog. Two row-scoped ones show the confirmation
 * title and the cancel label. Two plain ones show the title and the description. The last renders
 * LogoutDialog with two empty callbacks.
 */
package se.valvabex.casino.feature.profile.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import se.valvabex.casino.feature.profile.R

/**
 * Static UI content holder for LogoutDialog.
 *
 * @see LogoutDialog
 */
object `ComposableSingletons$LogoutDialogKt` {
    /**
     * The RowScope receiver means callers place this inside a row layout; its text is the same
     * title string used by lambda_3.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        PafText(R.string.logout_confirmation_title.pafTextOf())
    }

    /**
     * The cancel label comes from the shared core resources rather than the profile module's R.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        PafText(com.valvabex.core.resources.R.string.action_cancel.pafTextOf())
    }

    internal val lambda_3: @Composable () -> Unit = {
        PafText(R.string.logout_confirmation_title.pafTextOf())
    }

    internal val lambda_4: @Composable () -> Unit = {
        PafText(R.string.logout_confirmation_desc.pafTextOf())
    }

    internal val lambda_5: @Composable () -> Unit = {
        LogoutDialog({}, {})
    }
}
