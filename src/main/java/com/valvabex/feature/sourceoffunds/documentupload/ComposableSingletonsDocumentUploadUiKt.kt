/*
 * Holds fixed composable lambdas for the document upload screen. Four render single fragments: a
 * notes text, browse and upload labels, and a delete icon. The other four build a
 * DocumentUploadUiState.Success by hand and render DocumentUploadUi inside a full-size,
 * start-aligned Column. Those four come in two pairs, a filled document list and an empty one, and
 * each pair differs in one boolean flag. Their callbacks are empty lambdas, so no interaction on
 * these screens changes anything.
 */
package com.valvabex.feature.sourceoffunds.documentupload

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valvabex.core.resources.R.drawable
import com.valvabex.feature.sourceoffunds.R
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.persistentListOf

// Shared composable lambdas for DocumentUploadUi and its preview states.
object `ComposableSingletons$DocumentUploadUiKt` {
    /**
     * Shows the notes string resource with no styling arguments, so PafText's own defaults decide
     * its look.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            PafText(
                text = pafTextOf(R.string.document_upload_source_of_funds_notes),
            )
        }

    /**
     * The RowScope receiver lets this lambda fill a row-scoped content slot. It sets the legacy
     * primary color explicitly, unlike the upload label in lambda_3.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        {
            PafText(
                text = pafTextOf(R.string.document_upload_browse_button),
                color = PafTheme.legacyColors.primary,
            )
        }

    /**
     * Same shape as lambda_2 but without a color, so the upload label keeps PafText's default
     * color.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit =
        {
            PafText(
                text = pafTextOf(R.string.document_upload_upload_button),
            )
        }

    /**
     * Passes only the delete drawable from the core resources module to PafIcon.
     */
    internal val lambda_4: @Composable () -> Unit =
        {
            PafIcon(
                icon = pafImageOf(drawable.ic_delete),
            )
        }

    internal val lambda_5: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                // Builds one document in each upload status, NONE twice, then SUCCESS and ERROR,
                // all with null as the second Document argument. Both flags are false and a
                // non-empty error text is set, so the list and the error render together.
                val uiState =
                    DocumentUploadUiState.Success(
                        false,
                        false,
                        persistentListOf(
                            Document(
                                Uri.parse("document1.pdf"),
                                null,
                                UploadStatus.NONE,
                            ),
                            Document(
                                Uri.parse("document2.pdf"),
                                null,
                                UploadStatus.NONE,
                            ),
                            Document(
                                Uri.parse("document3.pdf"),
                                null,
                                UploadStatus.SUCCESS,
                            ),
                            Document(
                                Uri.parse("document4.pdf"),
                                null,
                                UploadStatus.ERROR,
                            ),
                        ),
                        pafTextOf("SOME ERRORR"),
                        {},
                    )
                // Only the state is passed, so any other DocumentUploadUi parameters keep their
                // defaults.
                DocumentUploadUi(uiState)
            }
        }

    internal val lambda_6: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                // Same four documents as lambda_5, but the first flag is true and the error text
                // differs. Comparing the two isolates how that flag changes the filled list.
                val uiState =
                    DocumentUploadUiState.Success(
                        true,
                        false,
                        persistentListOf(
                            Document(
                                Uri.parse("document1.pdf"),
                                null,
                                UploadStatus.NONE,
                            ),
                            Document(
                                Uri.parse("document2.pdf"),
                                null,
                                UploadStatus.NONE,
                            ),
                            Document(
                                Uri.parse("document3.pdf"),
                                null,
                                UploadStatus.SUCCESS,
                            ),
                            Document(
                                Uri.parse("document4.pdf"),
                                null,
                                UploadStatus.ERROR,
                            ),
                        ),
                        pafTextOf("preview error"),
                        {},
                    )
                DocumentUploadUi(uiState)
            }
        }

    internal val lambda_7: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                // Empty document list, empty error text and both flags false: the screen before
                // anything is picked.
                val uiState =
                    DocumentUploadUiState.Success(
                        false,
                        false,
                        persistentListOf(),
                        emptyPafText(),
                        {},
                    )
                DocumentUploadUi(uiState)
            }
        }

    internal val lambda_8: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                // Identical to lambda_7 except the second flag is true, so it shows that flag
                // alone on an empty list.
                val uiState =
                    DocumentUploadUiState.Success(
                        false,
                        true,
                        persistentListOf(),
                        emptyPafText(),
                        {},
                    )
                DocumentUploadUi(uiState)
            }
        }
}
