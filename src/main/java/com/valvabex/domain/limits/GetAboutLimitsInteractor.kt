/*
 * Loads the about-limits markdown for a single limit type and reports progress as a flow of
 * states. A factory creates each instance with its type. On LoadAbout, createObservable emits
 * Loading, then calls getAbout, which chooses the repository call for that type. A Success result
 * becomes a Success state carrying its text, while an Unknown result or any thrown error becomes
 * Error.
 */
package com.valvabex.domain.limits

import com.valvabex.data.limits.LimitsRepository
import com.valvabex.data.limits.model.GetAboutLimitsResult
import com.valvabex.domain.core.PafInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Interactor for getting the about limits markdown.
 * On any failure this emits the error state.
 */
class GetAboutLimitsInteractor(
    private val limitsRepository: LimitsRepository,
    private val getAboutLimitsInteractorType: GetAboutLimitsInteractorType,
) : PafInteractor<GetAboutLimitsInteractor.Params, GetAboutLimitsInteractorState>() {

    /**
     * The limit type is fixed per instance, so this one class serves deposit, loss and session
     * limits.
     */
    interface Factory {
        fun create(
            getAboutLimitsInteractorType: GetAboutLimitsInteractorType,
        ): GetAboutLimitsInteractor
    }

    sealed interface Params {
        data object LoadAbout: Params
    }

    override fun createObservable(params: Params): Flow<GetAboutLimitsInteractorState> = flow {
        when (params) {
            Params.LoadAbout -> {
                // Loading is emitted before the repository call, so collectors always see it
                // first.
                emit(GetAboutLimitsInteractorState.Loading)

                try {
                    when (val getAboutResult = getAbout()) {
                        is GetAboutLimitsResult.Success -> emit(GetAboutLimitsInteractorState.Success(getAboutResult.text))
                        // An Unknown result is handled the same way as a thrown failure.
                        GetAboutLimitsResult.Unknown -> emit(GetAboutLimitsInteractorState.Error)
                    }
                } catch (e: Throwable) {
                    // Any failure maps to the error state
                    emit(GetAboutLimitsInteractorState.Error)
                }
            }
        }
    }

    /**
     * Gets the about limits markdown for the configured limit type.
     *
     * @return About limits result
     */
    private suspend fun getAbout(): GetAboutLimitsResult = when (getAboutLimitsInteractorType) {
        GetAboutLimitsInteractorType.DEPOSIT -> limitsRepository.getAboutDepositLimits()
        GetAboutLimitsInteractorType.LOSS -> limitsRepository.getAboutLossLimits()
        GetAboutLimitsInteractorType.SESSION -> limitsRepository.getAboutSessionLimits()
    }
}
