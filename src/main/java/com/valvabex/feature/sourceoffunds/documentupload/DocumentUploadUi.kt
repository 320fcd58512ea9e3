/*
 * Draws the document upload screen for source of funds, picking files and showing their upload
 * status. DocumentUploadView reads state from the view model and passes it to DocumentUploadUi,
 * which shows either an error view or the Success layout. The user's actions go back to the model
 * only as DocumentUploadUiEvent values sent through uiState.eventSink: adding a picked file,
 * removing one, or starting the upload. The document list, the status of each file and the
 * isUploading and isLoading flags all come from that state and decide which controls are enabled.
 * The optional notes text is the one piece of state the screen keeps itself.
 */
package com.valvabex.feature.sourceoffunds.documentupload

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.feature.sourceoffunds.R
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.surface.PafActionIconButton
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.list.PafGluedListItem
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.loader.shadowLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.core.PafImageColorFilter
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.core.getString
import com.valvabex.ui.theme.PafTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Caps the list only through the browse button's enabled check: with 9 documents the button is
 * still enabled, and at 10 it turns off. Each picker result adds at most one URI, so the list
 * can't pass the cap from this screen.
 */
private const val MAX_DOCUMENT_COUNT = 10

// Supported file formats for uploading documents
private val SUPPORTED_MIME_TYPES = arrayOf("image/*", "application/pdf")

@Composable
internal fun DocumentUploadView(viewModel: DocumentUploadViewModel) {
    // Collection stops while the lifecycle is below STARTED. Reading .value here makes the screen
    // recompose on each new state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    DocumentUploadUi(
        uiState = uiState,
        modifier = Modifier.fillMaxSize()
    )
}

@Composable
internal fun DocumentUploadUi(
    uiState: DocumentUploadUiState,
    modifier: Modifier = Modifier
) {

    // Only the Error and Success states are handled. The error view gets nothing from the state,
    // so it can't show a specific reason.
    when (uiState) {
        is DocumentUploadUiState.Error -> {
            PafErrorView(
                modifier = modifier
            )
        }

        is DocumentUploadUiState.Success -> {
            DocumentUploadUiSuccess(
                uiState = uiState,
                modifier = modifier
            )
        }
    }
}

@Composable
internal fun DocumentUploadUiSuccess(
    uiState: DocumentUploadUiState.Success,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()
    // The notes live only in this composition, not in uiState. They survive recomposition but are
    // lost on a configuration change or when the screen leaves composition, and they reach the
    // model only as part of StartUpload.
    val message = remember { mutableStateOf("") }
    // Launcher for picking a document
    val documentPickerLauncher = rememberLauncherForActivityResult(
        contract = PafOpenDocument(),
        onResult = { uri: Uri? ->
            if (uri != null) {
                // Handle the selected URI
                uiState.eventSink(DocumentUploadUiEvent.AddDocument(uri))
            }
        }
    )

    // Keyed on Unit, so it runs once when the screen enters composition and scrolls to whatever
    // maxValue is at that moment. Documents added later do not scroll the list.
    LaunchedEffect(Unit) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }


    // The inner Column takes weight(1f), so it fills the height left over and is the only part
    // that scrolls. The notes field, both buttons and the error text stay pinned below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)
    ) {

        // Scrollable list of selected documents
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)
        ) {
            // The same isLoading flag that is passed to shadowLoader on each control also disables
            // every input, so nothing can be changed while loading.
            PafCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadowLoader(uiState.isLoading),
                contentPadding = PaddingValues(vertical = PafTheme.spacing.medium),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium)
                ) {
                    val documents = uiState.documents
                    val isUploading = uiState.isUploading
                    // An empty list shows a placeholder message instead of rows. The upload button
                    // is disabled in the same case.
                    if (documents.isEmpty()) {
                        EmptyDocumentList()
                    } else {
                        // Removal sends the whole Document, not its URI, so the model decides
                        // which entry matches.
                        DocumentList(
                            documents = documents,
                            isUploading = isUploading,
                            onRemoveDocument = {
                                uiState.eventSink(DocumentUploadUiEvent.RemoveDocument(it))
                            }
                        )
                    }
                }
            }

        }
        // Optional message input field
        PafTextField(
            value = message.value,
            onValueChange = { message.value = it },
            label = {
                PafText(text = R.string.document_upload_source_of_funds_notes.pafTextOf())
            },
            modifier = Modifier.shadowLoader(uiState.isLoading),
            inputStyle = PafInputTypeStyle.Regular,
            imeAction = ImeAction.None,
            enabled = !uiState.isUploading && !uiState.isLoading,
            singleLine = false,
            maxLines = 3
        )

        // Opens the picker only when no upload is running, fewer than MAX_DOCUMENT_COUNT files are
        // listed and nothing is loading. For example, 3 documents with isUploading false and
        // isLoading false leaves it enabled.
        PafButton(
            onClick = {
                documentPickerLauncher.launch(SUPPORTED_MIME_TYPES)
            },
            modifier = Modifier
                .fillMaxWidth()
                .shadowLoader(uiState.isLoading),
            style = PafButtonStyle.SecondaryOnGrouped,
            enabled = !uiState.isUploading &&
                    uiState.documents.size < MAX_DOCUMENT_COUNT &&
                    !uiState.isLoading
        ) {
            PafText(
                text = R.string.document_upload_browse_button.pafTextOf(),
                style = PafTheme.typography.regularSemibold
            )
        }
        // Sends every listed URI in list order along with the current notes, which may be empty.
        // Per-document statuses are not sent, so rows already marked SUCCESS or ERROR go out
        // again.
        PafButton(
            onClick = {
                uiState.eventSink(
                    DocumentUploadUiEvent.StartUpload(
                        uris = uiState.documents.map { it.uri },
                        notes = message.value
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .shadowLoader(uiState.isLoading),
            style = PafButtonStyle.Primary,
            enabled = uiState.documents.isNotEmpty() &&
                    !uiState.isUploading &&
                    !uiState.isLoading
        ) {
            PafText(
                text = R.string.document_upload_upload_button.pafTextOf(),
                style = PafTheme.typography.regularSemibold
            )
        }

        // Visibility depends on the resolved error text, so an error whose string is empty stays
        // hidden. Changes between empty and non-empty animate in and out.
        AnimatedVisibility(
            visible = uiState.error.getString().isNotEmpty()
        ) {
            PafText(
                text = uiState.error,
                color = PafTheme.legacyColors.error,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PafTheme.spacing.medium)
            )
        }

    }
}

/**
 * The Column aligns to Start, but the text fills the full width and centres itself, so the message
 * appears centred.
 */
@Composable
fun EmptyDocumentList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PafText(
            text = R.string.document_upload_no_documents.pafTextOf(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            style = PafTheme.typography.regular
        )
    }
}

/**
 * Each row's label comes from a content resolver query made during composition, so every
 * recomposition of this list queries again for every document.
 */
@Composable
internal fun DocumentList(
    documents: ImmutableList<Document>,
    isUploading: Boolean,
    onRemoveDocument: (Document) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val contentResolver = context.contentResolver

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
    ) {
        // Rows are laid out in list order without keys. Removing an item shifts the later rows up
        // into the earlier slots.
        documents.forEach { document ->
            DocumentItem(
                displayName = getDisplayName(document.uri, contentResolver),
                progress = document.status,
                isUploading = isUploading,
                onRemoveDocument = { onRemoveDocument(document) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
internal fun DocumentItem(
    displayName: String,
    progress: UploadStatus,
    isUploading: Boolean,
    onRemoveDocument: () -> Unit,
    modifier: Modifier = Modifier
) {

    PafGluedListItem(
        leading = {
            when (progress) {
                UploadStatus.NONE -> {
                    // isUploading is one flag for the whole screen, so while an upload runs every
                    // row still at NONE shows a spinner at the same moment.
                    if (isUploading) {
                        PafCircularLoader(
                            modifier = Modifier.size(PafIconSize.Normal.size.dp),
                            strokeWidth = 2.dp
                        )
                    } else {
                        // An empty box the size of the icon keeps the leading slot the same width,
                        // so file names line up with the rows that show icons.
                        Box(
                            modifier = Modifier
                                .size(PafIconSize.Normal.size.dp)
                        )
                    }
                }

                // Once a row has a SUCCESS or ERROR status, its icon shows whether or not an
                // upload is running.
                UploadStatus.SUCCESS -> {
                    PafIcon(
                        source = Icons.Filled.Check.pafImageOf()
                    )
                }

                UploadStatus.ERROR -> {
                    PafIcon(
                        source = Icons.Filled.Error.pafImageOf()
                    )
                }
            }
        },
        trailing = {
            PafActionIconButton(
                onClick = onRemoveDocument,
                enabled = !isUploading,
                icon = {
                    // WARNING: When i have to do that, it means that the API does not supports composable icons
                    // It is a workaround to display the delete icon in the ListItem
                    PafActionIconButton(
                        onClick = onRemoveDocument,
                        enabled = !isUploading,
                        icon = {
                            PafImage(
                                source = R.drawable.ic_delete.pafImageOf(),
                                modifier = Modifier.size(PafIconSize.Normal.size.dp),
                                colorFilter = PafImageColorFilter.colorFilterOf(
                                    PafTheme.legacyColors.error
                                )
                            )
                        },
                    )
                }
            )
        },
        content = {
            PafText(
                text = displayName.pafTextOf(),
                style = PafTheme.typography.regular
            )
        },
        interaction = PafSurfaceInteraction.Static
    )
}

/**
 * Resolves the name the document provider reports for the URI. When the resolver returns no
 * cursor or no name, the URI's string form is shown instead. The cursor is closed by use even though the
 * function returns from inside the block.
 */
fun getDisplayName(uri: Uri, contentResolver: ContentResolver): String {
    // A null projection asks the provider for all of its columns. The result can be null, which
    // skips straight to the URI fallback.
    val cursor = contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // getColumnIndex returns -1 when the provider has no display name column, and moveToFirst
        // fails on an empty cursor. Either case falls through to the URI string.
        if (nameIndex >= 0 && it.moveToFirst()) {
            it.getString(nameIndex)?.let { name -> return name }
        }
    }
    return uri.toString()
}

@PreviewLightDark
@Preview
@Composable
private fun DocumentUploadLoadingUiPreview() {
    // Shows the Error state, so this preview renders only the generic error view.
    PafTheme {
        DocumentUploadUi(
            uiState = DocumentUploadUiState.Error
        )
    }
}

@PreviewLightDark
@Preview
@Composable
private fun DocumentUploadUiPreview() {
    PafTheme {
        // Three documents at NONE with no upload running, so each row shows the empty placeholder
        // box and an enabled remove button.
        DocumentUploadUi(
            uiState = DocumentUploadUiState.Success(
                eventSink = {},
                documents = listOf(
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest.pdf".toUri(),
                        status = UploadStatus.NONE
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.NONE
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.NONE
                    )
                ).toImmutableList(),
            )
        )
    }
}

@PreviewLightDark
@Preview
@Composable
private fun DocumentUploadUploadingUiPreview() {
    PafTheme {
        // With isUploading true, the SUCCESS and ERROR rows show their icons, the four NONE rows
        // show spinners, and the remove, browse and upload controls are disabled.
        DocumentUploadUi(
            uiState = DocumentUploadUiState.Success(
                eventSink = {},
                documents = listOf(
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest.pdf".toUri(),
                        status = UploadStatus.SUCCESS
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.ERROR
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.NONE
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.NONE
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.NONE
                    ),
                    Document(
                        uri = "content://com.android.externalstorage.documents/document/primary%3ADownload%2Ftest2.pdf".toUri(),
                        status = UploadStatus.NONE
                    )
                ).toImmutableList(),
                isUploading = true
            )
        )
    }
}

@PreviewLightDark
@Preview
@Composable
private fun EmptyDocumentUploadUiPreview() {
    PafTheme {
        // An empty list shows the placeholder text and leaves the upload button disabled, while
        // the browse button stays available.
        DocumentUploadUi(
            uiState = DocumentUploadUiState.Success(
                eventSink = {},
                documents = emptyList<Document>().toImmutableList(),
            )
        )
    }
}
