/*
 * Drives the accept-terms screen as a flow of UI states. Each call fetches the terms once, keeps
 * them in a per-instance cache, and then either shows them or submits acceptance with the ticket.
 * Every Success state's accept callback re-enters this interactor with AcceptTerms, so the
 * screen's button feeds back into the same pipeline. Upstream exceptions become a Success state
 * that carries an unknown-error message and whatever terms are cached.
 */
package com.valvabex.domain.agreements

import com.valvabex.core.id.PafMarkdown
import com.valvabex.core.resources.R
import com.valvabex.data.agreements.AgreementsRepository
import com.valvabex.data.agreements.model.TermsConditions
import com.valvabex.domain.core.PafInteractor
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import io.ktor.http.isSuccess
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AcceptTermsInteractor(
  private val onTermsAcceptedAndSaved: () -> Unit,
  private val onRejectTerms: () -> Unit,
  private val acceptTermsTicket: String,
  private val playerAgreementsRepository: AgreementsRepository,
) : PafInteractor<AcceptTermsInteractor.Params, AcceptPlayerTermsUiState>() {

  sealed interface Params {
    data object LoadTerms : Params
    data object AcceptTerms : Params
  }

  /**
   * Stays null until a fetch returns; after that, calls on this instance skip the repository and
   * reuse these terms.
   */
  private var termsCache: TermsConditions? = null

  override fun createObservable(
    params: Params,
  ): Flow<AcceptPlayerTermsUiState> = flow<AcceptPlayerTermsUiState> {
    val terms = termsCache ?: playerAgreementsRepository.getTermsConditions().also { termsCache = it }
    when (params) {
      Params.AcceptTerms -> {
        val success = AcceptPlayerTermsUiState.Success(
          isAcceptTermsLoading = false,
          publishedAt = terms.publishedAt,
          terms = terms.content,
          version = terms.version,
          error = emptyPafText(),
          onAccept = { invoke(Params.AcceptTerms) },
          onReject = onRejectTerms,
        )
        // Emits the loading state before the network call so the UI can show progress; all other
        // fields match the base state.
        emit(success.copy(isAcceptTermsLoading = true))
        val acceptResult = playerAgreementsRepository.acceptTerms(acceptTermsTicket)
        // Ktor's isSuccess is true only for 2xx statuses; any other status shows the unknown-error
        // text and clears loading without calling either callback.
        if (!acceptResult.status.isSuccess()) {
          emit(
            success.copy(
              error = pafTextOf(R.string.error_unknown),
              isAcceptTermsLoading = false,
            ),
          )
        } else {
          emit(success.copy(isAcceptTermsLoading = false))
          // Runs only after the final non-loading state has been emitted.
          onTermsAcceptedAndSaved()
        }
      }
      Params.LoadTerms -> {
        try {
          emit(
            AcceptPlayerTermsUiState.Success(
              isAcceptTermsLoading = false,
              publishedAt = terms.publishedAt,
              terms = terms.content,
              version = terms.version,
              error = emptyPafText(),
              onAccept = { invoke(Params.AcceptTerms) },
              onReject = onRejectTerms,
            ),
          )
        } catch (cause: Throwable) {
          // Rethrows if the coroutine was cancelled, so a cancellation is not shown as an Error
          // state.
          currentCoroutineContext().ensureActive()
          emit(AcceptPlayerTermsUiState.Error)
        }
      }
    }
  }.catch {
    // If the terms were never fetched, the fields fall back to empty text, so the screen shows
    // only the error.
    emit(
      AcceptPlayerTermsUiState.Success(
        isAcceptTermsLoading = false,
        version = termsCache?.version ?: "",
        error = pafTextOf(R.string.error_unknown),
        onAccept = { invoke(Params.AcceptTerms) },
        onReject = onRejectTerms,
        publishedAt = termsCache?.publishedAt ?: "",
        terms = termsCache?.content ?: PafMarkdown(""),
      ),
    )
  }
}
