/*
 * Fetches the Kreditz status once through the repository and holds it as a Loading, Success or
 * Error state. It maps that state to a KreditzUiState for the screen. Every UI state carries the
 * same event sink. The sink turns the screen's Completed event into a KreditzPresenterEvent and
 * passes it to the onEvent callback supplied through Factory.
 */
package com.valvabex.feature.sourceoffunds.kreditz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.valvabex.core.config.PafConfigEnvironment
import com.valvabex.core.navigation.PafPresenter
import com.valvabex.data.identification.IdentificationRepository
import com.valvabex.data.identification.model.sourceoffunds.KreditzStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope

class KreditzPresenter @AssistedInject constructor(
  private val identificationRepository: IdentificationRepository,
  private val configEnvironment: PafConfigEnvironment,
  @Assisted private val onEvent: (KreditzPresenterEvent) -> Unit,
) : PafPresenter<KreditzUiState> {

  /**
   * Internal fetch result; the user agent and event sink are added only when it is mapped to a
   * KreditzUiState.
   */
  internal sealed interface KreditzState {
    data object Loading : KreditzState
    data class Success(val iframeUrl: String) : KreditzState
    data class Error(val throwable: Throwable) : KreditzState
  }

  @Composable
  override fun present(): KreditzUiState {
    // Any failure while fetching the status, thrown or reported, ends up as an Error state.
    val state by produceState<KreditzState>(KreditzState.Loading) {
      // With no keys, produceState starts this fetch once when present enters composition,
      // beginning at Loading, and does not fetch again on recomposition.
      value = try {
        coroutineScope {
          when (val status = identificationRepository.getKreditz()) {
            is KreditzStatus.Success -> KreditzState.Success(status.iframeUrl)
            // A reported Error status carries no cause, so an IllegalStateException is built to
            // fill the Error state's throwable.
            KreditzStatus.Error -> KreditzState.Error(IllegalStateException("Failed to fetch kreditz status"))
          }
        }
      } catch (t: Throwable) {
        KreditzState.Error(t)
      }
    }

    val eventSink = { event: KreditzUiEvent ->
      when (event) {
        KreditzUiEvent.Completed -> {
          onEvent(KreditzPresenterEvent.Completed)
        }
      }
    }

    // Copying the delegated state into a local lets the Success branch smart-cast and read
    // iframeUrl.
    return when (val currentState = state) {
      is KreditzState.Loading -> KreditzUiState.Loading(eventSink)
      is KreditzState.Error -> KreditzUiState.Error(eventSink)
      is KreditzState.Success -> KreditzUiState.Success(
        iframeUrl = currentState.iframeUrl,
        userAgent = configEnvironment.userAgent,
        eventSink = eventSink,
      )
    }
  }

  @AssistedFactory
  interface Factory {
    fun create(
      onEvent: (KreditzPresenterEvent) -> Unit,
    ): KreditzPresenter
  }
}
