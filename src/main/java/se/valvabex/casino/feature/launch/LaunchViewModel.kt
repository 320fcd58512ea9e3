/*
 * Loads the launch screen's CMS footer and optional splash screen once, when the view model is
 * created, and publishes the result as a LaunchUiState stream. The splash request runs
 * concurrently with the footer request, and only a footer failure turns the state into Error.
 */
package se.valvabex.casino.feature.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.core.coroutines.PafResourceState
import com.valvabex.core.coroutines.fold
import com.valvabex.data.cms.CmsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LaunchViewModel(
    private val cmsRepository: CmsRepository,
) : ViewModel() {
    /**
     * Stays Loading until the single load in init finishes.
     */
    private val _uiState = MutableStateFlow<LaunchUiState>(LaunchUiState.Loading)
    val uiState: StateFlow<LaunchUiState> = _uiState.asStateFlow()

    init { loadData() }

    private fun loadData() {
        viewModelScope.launch {
            // The splash screen is optional: a failed load falls back to null.
            val splash = async {
                try {
                    cmsRepository.splashScreen()
                } catch (throwable: Throwable) {
                    // Rethrows if the coroutine was cancelled, so cancellation is not mistaken for
                    // a missing splash screen.
                    ensureActive()
                    null
                }
            }
            _uiState.value = try {
                val footer = cmsRepository.footer()

                // Awaiting the splash only after the footer lets both requests overlap, so the
                // wait is roughly the slower of the two.
                PafResourceState.Success(data = LaunchData(footer, splash.await()))
            } catch (throwable: Throwable) {
                ensureActive()
                PafResourceState.Error(throwable = throwable)
            }.fold(
                onLoading = { LaunchUiState.Loading },
                onSuccess = { data ->
                    LaunchUiState.Loaded(
                        footer = data.footer,
                        cmsSplashScreen = data.splash
                    )
                },
                onFailure = { throwable ->
                    LaunchUiState.Error(throwable)
                }
            )
        }
    }
}
