/*
 * Loads the terms and conditions, privacy policy, data controllers and tracking policy from the
 * repository in turn and emits them as one Success state, or emits Error if loading fails. The
 * flow is cold, so each collection repeats all four reads.
 */
package com.valvabex.domain.agreements

import com.valvabex.data.agreements.AgreementsRepository
import com.valvabex.domain.core.PafInteractor
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * [PafInteractor] implementation for loading the agreements.
 */
class AgreementsInteractor(
    private val agreementsRepository: AgreementsRepository
) : PafInteractor<AgreementsInteractor.Params, TermsConditionsInteractorState>() {
    sealed interface Params {
        data object LoadAgreements : Params
    }

    override fun createObservable(params: Params): Flow<TermsConditionsInteractorState> {
        return flow {
            when (params) {
                Params.LoadAgreements -> {
                    // These four reads sit outside the try, so a failure in any of them skips the
                    // remaining reads and reaches the outer catch, which emits Error.
                    val termsConditions = agreementsRepository.getTermsConditions()
                    val privacyPolicy = agreementsRepository.getPrivacyPolicy()
                    val dataControllers = agreementsRepository.getDataControllers()
                    val trackingPolicy = agreementsRepository.getTrackingPolicy()
                    try {
                        emit(
                            TermsConditionsInteractorState.Success(
                                termsConditions,
                                privacyPolicy,
                                trackingPolicy,
                                dataControllers
                            )
                        )
                    } catch (e: Throwable) {
                        // If the coroutine was cancelled, this rethrows the cancellation instead
                        // of turning it into an Error state.
                        currentCoroutineContext().ensureActive()
                        emit(TermsConditionsInteractorState.Error)
                    }
                }
            }
        }.catch {
            // Handles exceptions thrown upstream, such as from the repository reads; the flow then
            // completes after this single Error.
            emit(TermsConditionsInteractorState.Error)
        }
    }
}
