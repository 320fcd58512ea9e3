/*
 * Loading, failure with an optional cause, or CMS content for the launch screen.
 */
package se.valvabex.casino.feature.launch

import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen

sealed interface LaunchUiState {
    data object Loading : LaunchUiState
    data class Error(val throwable: Throwable?) : LaunchUiState
    /**
     * Footer is required; splash screen may be null.
     */
    data class Loaded(
        val footer: CmsFooter,
        val cmsSplashScreen: CmsSplashScreen?,
    ) : LaunchUiState
}
