/*
 * Builds an interactor for one screen, starts a load, and exposes the interactor's states as UI
 * state. The screen's limit type picks the interactor type once, at construction. Each interactor
 * state is translated one-to-one into a UI state, which is held in a StateFlow that starts as
 * Loading. The load request is sent from init, but the flow is only collected once something
 * subscribes.
 */
package se.valvabex.casino.feature.limits.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.domain.limits.GetAboutLimitsInteractor
import com.valvabex.domain.limits.GetAboutLimitsInteractorState
import com.valvabex.domain.limits.GetAboutLimitsInteractorType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class AboutLimitsViewModel @AssistedInject constructor(
    private val getAboutLimitsInteractorFactory: GetAboutLimitsInteractor.Factory,
    @Assisted private val screen: AboutLimitsPafScreen,
) : ViewModel() {


    /**
     * The when expression must be exhaustive, so a new AboutLimitsType value fails compilation
     * here until it is mapped.
     */
    private val aboutLimitsInteractor = getAboutLimitsInteractorFactory.create(
        when (screen.aboutLimitsType) {
            AboutLimitsType.DEPOSIT -> GetAboutLimitsInteractorType.DEPOSIT
            AboutLimitsType.LOSS -> GetAboutLimitsInteractorType.LOSS
            AboutLimitsType.SESSION -> GetAboutLimitsInteractorType.SESSION
        },
    )

    /**
     * Lazily starts collecting on the first subscriber and keeps collecting until viewModelScope
     * is cancelled.
     */
    val uiState: StateFlow<AboutLimitsUiState> = aboutLimitsInteractor.flow
        .transformLatest {
            emit(
                when (it) {
                    GetAboutLimitsInteractorState.Error -> AboutLimitsUiState.Error
                    GetAboutLimitsInteractorState.Loading -> AboutLimitsUiState.Loading
                    is GetAboutLimitsInteractorState.Success -> AboutLimitsUiState.Success(it.about)
                },
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = AboutLimitsUiState.Loading,
        )

    /**
     * Runs once per ViewModel instance, so the about text is requested once, and the result
     * reaches uiState through the interactor's flow.
     */
    init {
        aboutLimitsInteractor.invoke(GetAboutLimitsInteractor.Params.LoadAbout)
    }

    @AssistedFactory
    interface Factory {
        fun create(screen: AboutLimitsPafScreen): AboutLimitsViewModel
    }
}
