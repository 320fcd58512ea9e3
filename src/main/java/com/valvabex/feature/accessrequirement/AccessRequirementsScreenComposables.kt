/*
 * Provides a centered title for the access requirements screen and two sample renderings of
 * AccessRequirementsScreen, each built from a one-item persistent list of requirements with the
 * other state arguments fixed and every callback left empty.
 */
package com.valvabex.feature.accessrequirement

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.core.id.MessageId
import com.valvabex.core.storage.session.AccessRequirement
import com.valvabex.feature.accessrequirment.R
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentListOf

/**
 * TextAlign.Center is applied inside the lambda, so the title is centered wherever the slot places
 * it.
 */
internal val accessRequirementsTitle: @Composable () -> Unit = {
  PafText(pafTextOf(R.string.access_requirements_title), textAlign = TextAlign.Center)
}

// Sample screen with a pending deposit limits requirement
internal val accessRequirementsDepositLimitsSample: @Composable () -> Unit = {
  AccessRequirementsScreen(
    AccessRequirementsUiState(persistentListOf(AccessRequirement.SetDepositLimits), 0, false) {},
    {},
    {},
    {},
  )
}

// Sample screen with a pending radar message requirement
internal val accessRequirementsRadarMessageSample: @Composable () -> Unit = {
  AccessRequirementsScreen(
    AccessRequirementsUiState(
      persistentListOf(AccessRequirement.AcceptRadarMessage(MessageId("1"), "Subject", "Message")),
      0,
      false,
    ) {},
    {},
    {},
    {},
  )
}
