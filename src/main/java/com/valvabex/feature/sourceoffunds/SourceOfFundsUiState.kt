/*
 * One snapshot of the source-of-funds screen: load status, current page, available options and the
 * selected index, plus composable factories for the child screens' states.
 */
package com.valvabex.feature.sourceoffunds

import androidx.compose.runtime.Composable
import com.valvabex.data.identification.model.sourceoffunds.SourceOfFundsOption
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadUiState
import com.valvabex.feature.sourceoffunds.kreditz.KreditzUiState
import kotlinx.collections.immutable.ImmutableList

internal data class SourceOfFundsUiState(
  val status: SourceOfFundsUiStateStatus,
  val page: SourceOfFundsPage,
  val options: ImmutableList<SourceOfFundsOption>,
  val selectedOption: Int,
  val createKreditzUiState: @Composable () -> KreditzUiState,
  val createDocumentUploadUiState: @Composable () -> DocumentUploadUiState,
)
