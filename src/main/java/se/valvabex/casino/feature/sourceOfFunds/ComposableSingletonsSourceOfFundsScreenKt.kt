/*
 * Holds fixed composable lambdas for the source-of-funds screen: a centred title and two full
 * screen renderings. Both renderings build the same state by hand: the Finances page, no
 * questions, error code 0, empty strings and no-op event sinks. They differ only in status,
 * Success or Loading. The Kreditz and document upload sub-states are passed as lambdas, so each is
 * built only when the screen invokes it.
 */
package se.valvabex.casino.feature.sourceOfFunds

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.feature.sourceoffunds.R
import com.valvabex.feature.sourceoffunds.SourceOfFundsPage
import com.valvabex.feature.sourceoffunds.SourceOfFundsUiState
import com.valvabex.feature.sourceoffunds.SourceOfFundsUiStateStatus
import com.valvabex.feature.sourceoffunds.documentupload.DocumentUploadUiState
import com.valvabex.feature.sourceoffunds.kreditz.KreditzUiState
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentListOf

/**
 * Each property is initialised once with the object and reused, and none of the lambdas captures
 * outside values.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsSourceOfFundsScreenKt {
    /**
     * Title text from the module's string resources, centred.
     */
    val `lambda-1`: @Composable () -> Unit =
        { PafText(text = pafTextOf(R.string.source_of_funds_title), textAlign = TextAlign.Center) }
    /**
     * Success status with both sub-states also in Success: isSubmitted and isAcceptedFileOnly are
     * false, and the accepted types and max size are empty.
     */
    val `lambda-2`: @Composable () -> Unit =
        {
            SourceOfFundsScreen(
                state = SourceOfFundsUiState(
                    status = SourceOfFundsUiStateStatus.Success,
                    currentPage = SourceOfFundsPage.Finances,
                    questions = persistentListOf(),
                    errorCode = 0,
                    kreditzState = {
                        KreditzUiState.Success(
                            firstName = "",
                            email = "",
                            eventSink = {},
                        )
                    },
                    documentUploadState = {
                        DocumentUploadUiState.Success(
                            isSubmitted = false,
                            isAcceptedFileOnly = false,
                            acceptedTypes = persistentListOf(),
                            acceptedMaxSize = emptyPafText(),
                            eventSink = {},
                        )
                    },
                ),
                onEvent = {},
                onBackClick = {},
            )
        }
    /**
     * Same state as lambda-2 except for the Loading status, so any difference between the two
     * renderings comes from status alone; onEvent and onBackClick ignore their input, so
     * interactions change nothing.
     */
    val `lambda-3`: @Composable () -> Unit =
        {
            SourceOfFundsScreen(
                state = SourceOfFundsUiState(
                    status = SourceOfFundsUiStateStatus.Loading,
                    currentPage = SourceOfFundsPage.Finances,
                    questions = persistentListOf(),
                    errorCode = 0,
                    kreditzState = {
                        KreditzUiState.Success(
                            firstName = "",
                            email = "",
                            eventSink = {},
                        )
                    },
                    documentUploadState = {
                        DocumentUploadUiState.Success(
                            isSubmitted = false,
                            isAcceptedFileOnly = false,
                            acceptedTypes = persistentListOf(),
                            acceptedMaxSize = emptyPafText(),
                            eventSink = {},
                        )
                    },
                ),
                onEvent = {},
                onBackClick = {},
            )
        }
}
