/*
 * Screen states for the overview. Success holds the wallet and gaming overview data, each typed as
 * its own Success result, so it can only be built when both loads have succeeded.
 */
package com.valvabex.feature.compliance.gamingoverview

import com.valvabex.data.gamingoverview.model.GamingOverview
import com.valvabex.data.wallet.model.WalletStatus

sealed interface GamingOverviewUiState {
    data object Loading : GamingOverviewUiState

    data class Success(
        val wallet: WalletStatus.Success,
        val gaming: GamingOverview.Success,
    ) : GamingOverviewUiState

    data object Error : GamingOverviewUiState
}
