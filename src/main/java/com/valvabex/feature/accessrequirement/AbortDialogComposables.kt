/*
 * Composable content lambdas for a discard dialog, each rendering one string resource through
 * PafText; the two button labels take a RowScope receiver so they fit button content slots.
 */
package com.valvabex.feature.accessrequirement

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.core.resources.R as CoreR
import com.valvabex.feature.accessrequirment.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf

/**
 * Both button labels draw on the shared core strings, unlike the title and text.
 */
internal val abortDialogConfirmButtonContent: @Composable RowScope.() -> Unit = {
  PafText(pafTextOf(CoreR.string.action_ok))
}

internal val abortDialogDismissButtonContent: @Composable RowScope.() -> Unit = {
  PafText(pafTextOf(CoreR.string.action_cancel))
}

internal val abortDialogTitle: @Composable () -> Unit = {
  PafText(pafTextOf(R.string.access_requirements_discard_dialog_title))
}

internal val abortDialogText: @Composable () -> Unit = {
  PafText(pafTextOf(R.string.access_requirements_discard_dialog_text))
}
