/*
 * The three user actions the overview screen can raise, handled in its navigation graph builder.
 */
package com.valvabex.feature.compliance.gamingoverview

sealed interface GamingOverviewUiEvent {
    data object OnDeposit : GamingOverviewUiEvent
    data object OnProfileLimits : GamingOverviewUiEvent
    data object OnResponsibleGaming : GamingOverviewUiEvent
}
