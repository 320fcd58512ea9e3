/*
 * Loads a self-test questionnaire from the repository and submits the user's answers, turning each
 * repository result into a state emitted by a new flow per request. One MutableStateFlow keeps the
 * last Success snapshot, so a submission reuses the title, questions and answers loaded earlier
 * and only changes the saving flag and error message. If CompleteSelfTest runs before GetSelfTest,
 * its states carry empty strings and lists. Repository exceptions are caught and emitted as
 * states, not thrown to the collector.
 */
package com.valvabex.domain.selftest

import com.valvabex.data.selftest.SelfTestRepository
import com.valvabex.data.selftest.model.RiskScoreStatus
import com.valvabex.data.selftest.model.SelfTestStatus
import com.valvabex.data.selftest.model.UserAnswers
import com.valvabex.domain.core.PafInteractor
import com.valvabex.domain.selfRiskAssessment.R
import com.valvabex.ui.core.pafTextOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet

class SelfTestInteractor(
    private val selfTestRepository: SelfTestRepository
) : PafInteractor<SelfTestInteractor.Params, SelfTestInteractorState>() {
    /**
     * Starts as an empty Success so every copy below has a base, and it keeps data across calls to
     * createObservable on the same instance.
     */
    private var selfTestData = MutableStateFlow(
        SelfTestInteractorState.Success(
            "",
            "",
            "",
            emptyList(),
            emptyList(),
            false,
            null
        )
    )

    sealed interface Params {
        data object GetSelfTest : Params
        data class CompleteSelfTest(val answers: UserAnswers) : Params
    }

    override fun createObservable(params: Params): Flow<SelfTestInteractorState> {
        return flow {
            when (params) {
                is Params.CompleteSelfTest -> {
                    // Clears any earlier error and marks saving, so the screen can show progress
                    // while the form stays filled.
                    val saving = selfTestData.updateAndGet {
                        it.copy(isSaving = true, errorMessage = null)
                    }
                    emit(saving)

                    try {
                        when (val status = selfTestRepository.completeSelfTest(params.answers)) {
                            is RiskScoreStatus.Success -> {
                                // Completed carries no form data and selfTestData is not updated
                                // here, so the stored snapshot keeps isSaving as true after a
                                // successful submission.
                                emit(
                                    SelfTestInteractorState.Completed(
                                        risk = status.risk,
                                        heading = status.heading,
                                        text = status.text
                                    )
                                )
                            }

                            // Unknown is handled like a thrown exception: saving ends and the same
                            // error text is set, while the loaded questions stay in place.
                            RiskScoreStatus.Unknown -> {
                                val failed = selfTestData.updateAndGet {
                                    it.copy(
                                        isSaving = false,
                                        errorMessage = pafTextOf(R.string.complete_self_test_error)
                                    )
                                }
                                emit(failed)
                            }
                        }
                    } catch (e: Exception) {
                        val failed = selfTestData.updateAndGet {
                            it.copy(
                                isSaving = false,
                                errorMessage = pafTextOf(R.string.complete_self_test_error)
                            )
                        }
                        emit(failed)
                    }
                }

                Params.GetSelfTest -> {
                    // Loading is emitted first here, whereas CompleteSelfTest emits the stored
                    // Success with isSaving set.
                    emit(SelfTestInteractorState.Loading)
                    try {
                        val result = selfTestRepository.getSelfTest()
                        when (result) {
                            is SelfTestStatus.Success -> {
                                // Every field is overwritten, so a reload also resets the saving
                                // flag and clears any submission error.
                                val loaded = selfTestData.updateAndGet {
                                    it.copy(
                                        title = result.title,
                                        disclaimer = result.disclaimer,
                                        description = result.description,
                                        questions = result.questions,
                                        answers = result.answers,
                                        isSaving = false,
                                        errorMessage = null
                                    )
                                }
                                emit(loaded)
                            }

                            SelfTestStatus.Unknown -> {
                                // Load failures emit the bare Error object and leave selfTestData
                                // unchanged.
                                emit(SelfTestInteractorState.Error)
                            }
                        }
                    } catch (e: Exception) {
                        emit(SelfTestInteractorState.Error)
                    }
                }
            }
        }
    }
}
