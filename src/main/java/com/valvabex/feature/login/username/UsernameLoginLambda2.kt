/*
 * Shows the username label, taken from this feature's own string resources, on the username login
 * screen.
 */
package com.valvabex.feature.login.username

import androidx.compose.runtime.Composable
import com.valvabex.feature.login.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

// Lambda 2 de UsernameLoginKt
@Composable
internal fun UsernameLoginLambda2() {
    PafText(pafTextOf(R.string.label_username))
}
