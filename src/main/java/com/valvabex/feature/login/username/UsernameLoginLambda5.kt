/*
 * Renders the back label as row content; the string comes from the shared core resources, not the
 * feature's.
 */
package com.valvabex.feature.login.username

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

// Lambda 5 de UsernameLoginKt
@Composable
internal fun RowScope.UsernameLoginLambda5() {
    PafText(pafTextOf(R.string.action_back))
}
