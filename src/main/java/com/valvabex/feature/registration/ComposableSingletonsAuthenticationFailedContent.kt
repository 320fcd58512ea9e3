/*
 * Keeps reusable composable lambdas for the authentication-failed screen as top-level values, so
 * each is created once.
 */
package com.valvabex.feature.registration

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

/**
 * Needs a RowScope receiver, so it fits only slots that supply a row scope.
 */
internal val authenticationFailedContentLambda1: @Composable RowScope.() -> Unit = {
    PafText(pafTextOf(R.string.registration_error_contact_support_try_again))
}

internal val authenticationFailedContentLambda2: @Composable () -> Unit = {
    AuthenticationFailedContent()
}
