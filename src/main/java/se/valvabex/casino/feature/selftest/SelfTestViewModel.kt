/*
 * Turns the self-test interactor's state and local screen state into one UI state for the
 * self-test screen. The introduction flag, answers keyed by page and the current page live in
 * private flows, and the public methods change them. A combine merges these flows with the
 * interactor's flow, so any change re-derives the UI state. Data is fetched once when the view
 * model is created. Leaving the last page sends the collected answers back to the interactor.
 */
package se.valvabex.casino.feature.selftest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.data.selftest.model.UserAnswer
import com.valvabex.data.selftest.model.UserAnswers
import com.valvabex.domain.selftest.SelfTestInteractor
import com.valvabex.domain.selftest.SelfTestInteractorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class SelfTestViewModel(
    private val selfTestInteractor: SelfTestInteractor,
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
) : ViewModel() {

    /**
     * This starts at Int.MAX_VALUE so nextQuestion cannot trigger completion before the question
     * count is known. For example, page 0 >= Int.MAX_VALUE - 1 is false.
     */
    private val numberOfQuestions = MutableStateFlow(Int.MAX_VALUE)
    private val showIntroductionFlow = MutableStateFlow(true)
    /**
     * Answers are keyed by page index. When completing, only the values are sent, in the order
     * each page was first answered, because replacing a key keeps its position in the map.
     */
    private val userAnswersFlow = MutableStateFlow<Map<Int, UserAnswer>>(emptyMap())
    private val currentPageFlow = MutableStateFlow(0)

    /**
     * SharingStarted.Lazily starts the combine on the first collector and keeps it running in
     * viewModelScope. Until then it shows Loading, and numberOfQuestions is not updated.
     */
    val uiState: StateFlow<SelfTestUiState> = combine(
        selfTestInteractor.flow,
        showIntroductionFlow,
        userAnswersFlow,
        currentPageFlow,
    ) { selfTestInteractorState, showIntro, userAnswerMap, currentPage ->
        when (selfTestInteractorState) {
            is SelfTestInteractorState.Loading -> SelfTestUiState.Loading
            is SelfTestInteractorState.Success -> {
                // This side effect runs only while uiState is collected. nextQuestion relies on it
                // to detect the last page.
                numberOfQuestions.value = selfTestInteractorState.questions.size
                if (showIntro) {
                    SelfTestUiState.Success(
                        SelfTestSuccessUiState.Introduction(
                            title = selfTestInteractorState.title,
                            disclaimer = selfTestInteractorState.disclaimer,
                            description = selfTestInteractorState.description,
                        ),
                    )
                } else {
                    SelfTestUiState.Success(
                        SelfTestSuccessUiState.Question(
                            currentPage = currentPage,
                            questions = selfTestInteractorState.questions,
                            userAnswer = userAnswerMap.getOrDefault(currentPage, null),
                            answers = selfTestInteractorState.answers,
                            isSaving = selfTestInteractorState.isSaving,
                            errorMessage = selfTestInteractorState.errorMessage,
                        ),
                    )
                }
            }
            is SelfTestInteractorState.Error -> SelfTestUiState.Error
            is SelfTestInteractorState.Completed -> SelfTestUiState.Success(
                SelfTestSuccessUiState.Completed(
                    risk = selfTestInteractorState.risk,
                    heading = selfTestInteractorState.heading,
                    text = selfTestInteractorState.text,
                ),
            )
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = SelfTestUiState.Loading,
    )

    fun retry() {
        selfTestInteractor(SelfTestInteractor.Params.GetSelfTest)
    }

    fun startQuestionnaire() {
        showIntroductionFlow.value = false
    }

    /**
     * The answer is stored against the current page, so answering again on the same page
     * overwrites the earlier answer.
     */
    fun answerQuestion(userAnswer: UserAnswer) {
        userAnswersFlow.update {
            it + (currentPageFlow.value to userAnswer)
        }
    }

    fun previousQuestion() {
        // Going back from the first page returns to the introduction. The page and the answers are
        // kept, so starting again resumes on page 0 with the earlier answers.
        if (currentPageFlow.value <= 0) {
            showIntroductionFlow.value = true
        } else {
            currentPageFlow.update {
                it - 1
            }
        }
    }

    fun nextQuestion() {
        // With 5 questions the last index is 4, so page 4 completes and page 3 advances to 4. An
        // empty question list gives -1, so page 0 completes at once.
        if (currentPageFlow.value >= (numberOfQuestions.value - 1)) {
            selfTestInteractor(
                SelfTestInteractor.Params.CompleteSelfTest(
                    UserAnswers(
                        answers = userAnswersFlow.value.values.toList(),
                    ),
                ),
            )
        } else {
            currentPageFlow.update {
                it + 1
            }
        }
    }

    /**
     * This reads the current value once and does not observe later changes.
     */
    fun userIsLoggedIn(): Boolean = userAuthenticationStateHandler.userAuthenticationState.value == UserAuthentication.LoggedIn

    /**
     * The self-test is requested on creation. retry sends the same request again.
     */
    init {
        selfTestInteractor(SelfTestInteractor.Params.GetSelfTest)
    }
}
