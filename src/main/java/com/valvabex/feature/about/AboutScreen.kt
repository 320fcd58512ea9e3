/*
 * Renders the about screen: a header with the app version and a title, then either a centred
 * spinner or one clickable card per third-party library, depending on AboutUiState. Tapping a card
 * either opens a modal bottom sheet that renders the library's licence HTML, or passes the licence
 * URL to the platform URI handler. The sheet is driven by a LibrarySheetState held in AboutScreen:
 * a click sets it to Open with that library, dismissing the sheet resets it to Closed, and the
 * sheet is composed after the scaffold only while the state is Open. getAppVersion builds the
 * header text from the installed package info.
 */
package com.valvabex.feature.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.data.about.model.ThirdpartyLibrary
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.styles.PafCardStyle
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.PafTheme.spacing
import com.valvabex.ui.theme.PafTheme.typography
import com.valvabex.ui.theme.PafTheme.legacyColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import timber.log.Timber
import unnamed.PafModalBottomSheet

/**
 * Content of the about screen, listing the third-party libraries and their licences.
 *
 * @param uiState Represents the current UI state.
 * @param onBack Callback to navigate back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(
    uiState: AboutUiState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Skipping the partially expanded stop makes the sheet open straight to full height, which
    // suits long licence text.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Holds either Closed or Open(library); the click handler and the sheet's dismiss callback are
    // the only writers, so at most one licence sheet exists at a time.
    var showBottomSheet by remember { mutableStateOf<LibrarySheetState>(LibrarySheetState.Closed) }

    PafScaffold(
        modifier = modifier,
        topBar = {
            PafTopAppBar(
                title = { PafText(text = pafTextOf(stringResource(id = R.string.title_third_party_libraries))) },
                navigationIcon = { PafBackButton(onClick = { onBack() }) }
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // The CompositionLocal is read here during composition because the card click lambdas
        // below are not composable and cannot read it themselves.
        val uriHandler: UriHandler = LocalUriHandler.current

        LazyColumn(
            modifier = Modifier.padding(horizontal = spacing.medium),
            verticalArrangement = Arrangement.spacedBy(spacing.medium)
        ) {
            // The header item is emitted before the state switch, so it shows in both the loading
            // and success states.
            item {
                FlowRow {
                    PafText(
                        text = pafTextOf(getAppVersion()),
                        color = legacyColors.primary,
                        modifier = Modifier.padding(end = spacing.small),
                        style = typography.regular
                    )
                    PafText(
                        text = pafTextOf(stringResource(id = R.string.title_third_party_libraries)),
                        style = typography.regular,
                        color = legacyColors.text
                    )
                }
            }

            when (uiState) {
                is AboutUiState.Loading -> item {
                    // fillParentMaxWidth stretches the box to the list's width, so the spinner is
                    // centred horizontally rather than pinned to the start.
                    Box(
                        modifier = Modifier.fillParentMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is AboutUiState.Success -> {
                    // An HTML licence takes priority over a URL: a library with licenseHtml
                    // "<p>MIT License</p>" and a licence URL opens the sheet and never uses the
                    // URL. If both are blank, the click does nothing.
                    libraryItems(
                        uiState.libraries,
                        onLibraryClick = { library ->
                            if (library.licenseHtml.isNotBlank()) {
                                showBottomSheet = LibrarySheetState.Open(library)
                            } else if (library.licenseUrl.isNotBlank()) {
                                val licenseUrl = library.licenseUrl
                                // Opening fails when no app can handle the URI.
                                try {
                                    // A failure to open is logged and swallowed, so a bad or
                                    // unhandled URL leaves the screen as it was rather than
                                    // crashing it.
                                    uriHandler.openUri(licenseUrl)
                                } catch (e: Throwable) {
                                    Timber.e(e, "Failed to open URI: $licenseUrl")
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    // Copying the delegated state into a local val lets Kotlin smart-cast it to Open, which it
    // cannot do on a delegated var.
    val librarySheetState = showBottomSheet
    if (librarySheetState is LibrarySheetState.Open) {
        PafModalBottomSheet(
            onDismissRequest = { showBottomSheet = LibrarySheetState.Closed },
            sheetState = bottomSheetState
        ) {
            LicenceBottomSheetContent(library = librarySheetState.library)
        }
    }
}

/**
 * Extension function to add library items to the LazyListScope.
 *
 * @param libraries List of third-party libraries to display.
 * @param onLibraryClick Callback when a library item is clicked.
 */
private fun LazyListScope.libraryItems(
    libraries: ImmutableList<ThirdpartyLibrary>,
    onLibraryClick: (ThirdpartyLibrary) -> Unit
) {
    // No key is passed, so list items are identified by position within the list.
    items(libraries) { library ->
        LibraryItem(
            library = library,
            onClick = { onLibraryClick(library) }
        )
    }
}

/**
 * Composable function to display a single library item.
 *
 * @param library The third-party library to display.
 * @param modifier Modifier to be applied to the composable.
 * @param onClick Callback when the item is clicked.
 */
@Composable
private fun LibraryItem(
    library: ThirdpartyLibrary,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole card is the click target, so the tap reaches onLibraryClick wherever it lands
    // inside the padding.
    PafCard(
        modifier = modifier
            .fillMaxWidth(),
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        style = PafCardStyle.Regular,
        contentPadding = PaddingValues(spacing.large)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the name all the width the version does not need, so a long name is
            // cut to one ellipsized line while the version stays fully visible.
            PafText(
                text = pafTextOf(library.name),
                style = typography.itemTitle,
                modifier = Modifier
                    .padding(top = spacing.small)
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = legacyColors.text,
            )
            // An empty version drops the second text, and the name's weight then lets it take the
            // whole row.
            if (library.version.isNotEmpty()) {
                PafText(
                    text = pafTextOf(library.version),
                    style = typography.itemSubtitle,
                    modifier = Modifier.padding(start = spacing.medium),
                    color = legacyColors.text,
                    textAlign = TextAlign.Center
                )
            }
        }
        // isBlank also skips whitespace-only authors, whereas the version check above only skips
        // empty strings.
        if (!library.author.isBlank()) {
            PafText(
                text = pafTextOf(library.author),
                style = typography.regular,
                color = legacyColors.text
            )
        }
        if (library.licenses.isNotEmpty()) {
            FlowRow {
                // Emits one tag per licence string in list order; FlowRow wraps the tags onto
                // further lines when they exceed the card width.
                library.licenses.forEach { license ->
                    PafTag(
                        true,
                        content = { PafText(text = pafTextOf(license)) },
                        modifier = Modifier.padding(
                            top = spacing.medium,
                            end = spacing.small
                        )
                    )
                }
            }
        }
    }
}

/**
 * Composable function to display the content of the licence bottom sheet.
 *
 * @param library The third-party library to display the licence for.
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
fun LicenceBottomSheetContent(
    library: ThirdpartyLibrary,
    modifier: Modifier = Modifier
) {
    // Read here so the link listener below can open URLs from inside the rendered HTML.
    val uriHandler: UriHandler = LocalUriHandler.current

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this row the column's remaining height and verticalScroll lets licence
        // text longer than the sheet scroll within it.
        FlowRow(
            modifier = Modifier
                .padding(spacing.large)
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            // fromHtml turns the licence markup into styled text, colouring links with the primary
            // colour so they stand out from the body text.
            PafText(
                text = pafTextOf(
                    AnnotatedString.fromHtml(
                        library.licenseHtml,
                        linkStyles = TextLinkStyles(SpanStyle(color = legacyColors.primary)),
                        linkInteractionListener = remember(uriHandler) {
                            // Remembered with uriHandler as key, so the listener is rebuilt only
                            // when the handler changes, not on every recomposition.
                            LinkInteractionListener {
                                // Only URL link annotations are acted on; any other link
                                // annotation type is ignored.
                                if (it is LinkAnnotation.Url) uriHandler.openUri(it.url)
                            }
                        }
                    )
                ),
                color = legacyColors.text
            )
        }
    }
}

@Composable
internal fun getAppVersion(): String {
    // Previews run without a real installed package, so a fixed label is returned before the
    // package lookup below.
    if (LocalInspectionMode.current) {
        return "x.y.z (build)"
    }

    val context = LocalContext.current
    val packageManager = context.packageManager
    val packageName = context.packageName
    // Flags of 0 request only the basic package info, which includes the version name and version
    // code.
    val packageInfo = packageManager.getPackageInfo(packageName, 0)
    // Masking the long version code with the constant before toInt keeps a value that fits in a
    // non-negative Int, so no higher bits carry into the narrowing conversion.
    val versionCode = (packageInfo.longVersionCode and 0xFFFFFFFL).toInt()

    // For versionName "2.3.1" and version code 45 this yields "2.3.1 (45)". A null versionName
    // appears as the text "null", because that is how Kotlin string templates render null.
    return "${packageInfo.versionName} ($versionCode)"
}

/**
 * Shows the success state with one library that has both HTML and a URL, so tapping it in
 * interactive preview opens the sheet.
 */
@Preview
@Composable
private fun AboutScreenPreview() {
    PafTheme {
        AboutScreen(
            uiState = AboutUiState.Success(
                persistentListOf(
                    ThirdpartyLibrary(
                        name = "Sample Library",
                        author = "Author Name",
                        version = "1.0.0",
                        licenseUrl = "https://opensource.org/licenses/MIT",
                        licenseHtml = "<p>MIT License</p>",
                        licenses = persistentListOf("MIT"),
                    )
                )
            ),
            onBack = {}
        )
    }
}

/**
 * Shows the header above the centred spinner of the loading state.
 */
@Preview
@Composable
private fun AboutScreenLoadingPreview() {
    PafTheme {
        AboutScreen(
            uiState = AboutUiState.Loading,
            onBack = {}
        )
    }
}
