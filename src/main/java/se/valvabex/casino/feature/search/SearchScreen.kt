/*
 * Renders the game search screen: a scaffold with a back button around a subtitle, a search bar
 * whose text field and filter panel drive search requests, and a result area under them. Data
 * flows one way: everything shown is read from SearchUiState, and every user action goes out as a
 * SearchUiEvent through eventSink, so the state holder must feed updates back for anything to
 * change. The only local state here is the search bar's expanded flag, the keyboard controller and
 * scroll positions. The result area picks one of error, prompt, no-results, loading placeholders
 * or a three-column game grid. The placeholders reuse GameCardItem with a fake game that draws
 * plain white.
 */
package se.valvabex.casino.feature.search

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valvabex.core.id.GameSlug
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.feature.page.components.GameImageSourceType
import com.valvabex.feature.page.components.GameCardItem
import com.valvabex.ui.components.PafErrorView
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafSearchBar
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.components.game.GameListConstraint
import com.valvabex.ui.components.game.GameListVariant
import com.valvabex.ui.components.game.rememberGameListConstraintsState
import com.valvabex.ui.components.list.PafCollapsibleTagList
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafIconButton
import com.valvabex.ui.components.surface.PafTag
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.headerPadding
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The back arrow calls onBack directly instead of emitting a SearchUiEvent, so going back never
 * passes through the state holder.
 */
@Composable
fun SearchScreen(
    uiState: SearchUiState,
    eventSink: (SearchUiEvent) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PafScaffold(
        topBar = {
            PafTopAppBar(
                title = { PafText(pafTextOf(R.string.search_title)) },
                navigationIcon = {
                    PafIconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
    ) {
        // The content always gets a fill-max-size modifier of its own, whatever modifier the
        // caller passed to SearchScreen.
        SearchScreenContent(uiState, eventSink, Modifier.fillMaxSize())
    }
}

@Composable
fun SearchScreenContent(
    uiState: SearchUiState,
    eventSink: (SearchUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
    ) {
        // The animation is keyed on the subtitle value; when it becomes empty the lambda draws
        // nothing, so the slot animates down to no content.
        AnimatedContent(
            targetState = uiState.gamesSubtitle,
            modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
            label = "Games subtitle",
        ) { gamesSubtitle ->
            if (gamesSubtitle.isNotEmpty()) {
                PafText(
                    gamesSubtitle,
                    Modifier.fillMaxWidth(),
                    color = PafTheme.legacyColors.textPlaceholder,
                    textAlign = TextAlign.Center,
                    style = PafTheme.typography.small,
                )
            }
        }
        // The expanded flag starts true and is changed only through the search bar's callback;
        // plain remember keeps it across recompositions but not across configuration changes.
        var expanded by remember { mutableStateOf(true) }
        // The controller can be null when no software keyboard is available, which is why every
        // hide() below uses a safe call.
        val keyboardController = LocalSoftwareKeyboardController.current
        PafSearchBar(
            {
                // The field is controlled: it shows uiState.query, and a keystroke only emits
                // UpdateSearchQuery, so the text changes on screen only after the state holder
                // returns the new query. The keyboard's Search action only hides the keyboard and
                // sends no Search event.
                BasicTextField(
                    value = uiState.query,
                    onValueChange = { query -> eventSink(SearchUiEvent.UpdateSearchQuery(query)) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Weight 1 gives the text all the width left over after the fixed-size
                            // trailing icon.
                            Box(Modifier.weight(1f)) { innerTextField() }
                            TrailingSearchInputFieldIcon(uiState.query, uiState.isSearching, eventSink)
                        }
                    },
                )
            },
            expanded,
            { expanded = it },
            Modifier.fillMaxSize(),
        ) {
            // The callback hides the keyboard after the Show results button has sent its Search
            // event.
            SearchFilters(uiState, eventSink) { keyboardController?.hide() }
            SearchResult(uiState, eventSink)
        }
    }
}

/**
 * Shows either the open filter panel, with category and supplier tag lists above a Show results
 * button, or a collapsed row with an optional clear-all tag and a settings button that asks the
 * state holder to open the panel.
 */
@Composable
fun SearchFilters(
    uiState: SearchUiState,
    eventSink: (SearchUiEvent) -> Unit,
    onSearch: () -> Unit,
) {
    if (uiState.showFilters) {
        Column(Modifier.fillMaxSize().headerPadding(PafTheme.spacing.xl)) {
            // Copying the property into a local val lets the null check below smart-cast it; a
            // property read on uiState could not be smart-cast.
            val gamesSummary = uiState.gamesSummary
            if (gamesSummary != null) {
                // Weight 1 makes the scrollable tag lists take the space above the button, which
                // keeps the button at the bottom of the panel.
                Column(
                    modifier = Modifier.fillMaxSize().weight(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
                ) {
                    // A list is shown only when the summary has entries for it, and its tags are
                    // disabled while a search runs. The click handler flips the current selection:
                    // a category already in selectedCategories sends
                    // ToggleCategorySelection(category, false), and one not in it sends true.
                    if (gamesSummary.categories.isNotEmpty()) {
                        PafCollapsibleTagList(
                            pafTextOf(R.string.search_filter_category_type),
                            gamesSummary.categories.toImmutableList(),
                            uiState.selectedCategories,
                            !uiState.isSearching,
                            { it.name },
                            { category ->
                                val selected = uiState.selectedCategories.contains(category)
                                eventSink(SearchUiEvent.ToggleCategorySelection(category, !selected))
                            },
                        )
                    }
                    // Works like the category list, using the supplier selection and
                    // ToggleSupplierSelection.
                    if (gamesSummary.suppliers.isNotEmpty()) {
                        PafCollapsibleTagList(
                            pafTextOf(R.string.search_filter_category_supplier),
                            gamesSummary.suppliers.toImmutableList(),
                            uiState.selectedSuppliers,
                            !uiState.isSearching,
                            { it.name },
                            { supplier ->
                                val selected = uiState.selectedSuppliers.contains(supplier)
                                eventSink(SearchUiEvent.ToggleSupplierSelection(supplier, !selected))
                            },
                        )
                    }
                }
            }
            // Sends the current query together with both selections in a single Search event. The
            // button is disabled while isSearching is true, so a second request cannot start from
            // here.
            PafButton(
                onClick = {
                    eventSink(SearchUiEvent.Search(uiState.query, uiState.selectedCategories, uiState.selectedSuppliers))
                    onSearch()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isSearching,
                elevation = ShadowElevationStyle.Floater,
            ) {
                PafText(pafTextOf(R.string.search_filter_show_results))
            }
        }
    } else {
        Row(Modifier.headerPadding(PafTheme.spacing.xl)) {
            // The clear tag and its spacer appear only when at least one filter is selected; with
            // three selected the label is given the string "3".
            if (uiState.selectedFilterCount > 0) {
                PafTag(
                    enabled = true,
                    selected = false,
                    onClick = { eventSink(SearchUiEvent.ClearFilters) },
                    leading = { Icon(Icons.Filled.Close, contentDescription = null) },
                    style = ShadowElevationStyle.AlmostFlat,
                ) {
                    PafText(
                        pafTextOf(R.string.search_clear_all, uiState.selectedFilterCount.toString()),
                        style = PafTheme.typography.regularSemibold,
                    )
                }
                Spacer(Modifier.size(PafTheme.spacing.medium))
            }
            // Sends ToggleFilterVisibility(true) so the state holder can set showFilters and
            // switch this composable to the panel branch.
            PafIconButton(onClick = { eventSink(SearchUiEvent.ToggleFilterVisibility(true)) }) {
                Icon(Icons.Filled.Settings, contentDescription = null)
            }
        }
    }
}

/**
 * Only isError is the animated target, so switching between the other branches happens without a
 * transition, because those branches read uiState directly. The checks run in order: with an empty
 * query but two filters selected, the prompt branch is skipped and results or no-results are
 * shown.
 */
@Composable
fun SearchResult(
    uiState: SearchUiState,
    eventSink: (SearchUiEvent) -> Unit,
) {
    AnimatedContent(
        targetState = uiState.isError,
        modifier = Modifier.fillMaxSize(),
        label = "Search content",
    ) { isError ->
        if (isError) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                PafErrorView()
            }
        } else if (uiState.selectedFilterCount == 0 && uiState.query.isEmpty()) {
            // The prompt text depends on whether any filters exist at all, not on whether any are
            // selected.
            val description = if (uiState.hasFilters) {
                R.string.search_no_query_or_filter_description
            } else {
                R.string.search_no_query_description
            }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                PafText(
                    pafTextOf(description),
                    color = PafTheme.legacyColors.textPlaceholder,
                    textAlign = TextAlign.Center,
                    style = PafTheme.typography.regularSemibold,
                )
            }
        } else if (!uiState.isInitialSearch && uiState.results.isEmpty()) {
            Box(
                Modifier.fillMaxSize().padding(PafTheme.spacing.xxxl),
                contentAlignment = Alignment.Center,
            ) {
                PafText(
                    pafTextOf(R.string.search_no_results_description),
                    color = PafTheme.legacyColors.textPlaceholder,
                    textAlign = TextAlign.Center,
                    style = PafTheme.typography.regularSemibold,
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(top = PafTheme.spacing.xl),
                verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
            ) {
                // These values match the top-level constraint and gameImageSourceType used by
                // loadingItems, so placeholder tiles lay out like real cards.
                val listConstraint = GameListConstraint.Portrait(GameListVariant.Wide)
                val imageSourceType = GameImageSourceType.THUMBNAIL
                rememberGameListConstraintsState(listConstraint)
                // With three fixed columns, the twelve placeholder tiles fill four rows.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    contentPadding = PaddingValues(
                        start = PafTheme.spacing.xl,
                        end = PafTheme.spacing.xl,
                        bottom = PafTheme.spacing.xl,
                    ),
                    verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.medium),
                ) {
                    // Placeholders need both an initial search and a non-empty query; an initial
                    // search driven only by filters shows uiState.results instead.
                    if (uiState.isInitialSearch && uiState.query.isNotEmpty()) {
                        loadingItems()
                    } else {
                        items(uiState.results) { game ->
                            GameCardItem(
                                game = game,
                                gameListConstraint = listConstraint,
                                gameImageSourceType = imageSourceType,
                                onClick = { eventSink(SearchUiEvent.OpenGame(game)) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the screen in the theme with no-op event and back callbacks, so a given state can be
 * rendered on its own.
 */
@Composable
private fun SearchScreenPreview(state: SearchUiState) {
    PafTheme {
        SearchScreen(state, {}, {})
    }
}

/**
 * Crossfades between a spinner while searching, a clear button when the query is non-empty, and
 * nothing otherwise. The container keeps the icon's size in every state, so the text field's width
 * does not jump. Clearing sends a Search with an empty query and empty category and supplier
 * lists, so the request drops the selected filters as well as the text.
 */
@Composable
fun TrailingSearchInputFieldIcon(
    query: String,
    isSearching: Boolean,
    eventSink: (SearchUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // PafIconSize.Normal holds a plain number that is turned into dp where it is used.
    val iconSize = remember { PafIconSize.Normal }
    Crossfade(
        targetState = isSearching,
        modifier = Modifier.size(iconSize.size.dp),
        label = "trailing icon content",
    ) { searching ->
        if (searching) {
            CircularProgressIndicator()
        } else if (query.isNotEmpty()) {
            PafIconButton(onClick = { eventSink(SearchUiEvent.Search("", persistentListOf(), persistentListOf())) }) {
                Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(iconSize.size.dp))
            }
        }
    }
}

// Placeholder tiles shown while the first search is running
private fun LazyGridScope.loadingItems() {
    // Each tile calls loadingGame, so each placeholder remembers its own white painter.
    items(12) {
        GameCardItem(
            game = loadingGame(),
            gameListConstraint = constraint,
            gameImageSourceType = gameImageSourceType,
            onClick = {},
        )
    }
}

@Composable
fun loadingGame(): Game {
    // Plain white image used for every thumbnail size of the placeholder game
    val imagePainter = remember {
        // An unspecified intrinsic size lets the painter take whatever bounds the card gives it,
        // and onDraw fills those whole bounds with white.
        object : Painter() {
            override val intrinsicSize: Size = Size.Unspecified

            override fun DrawScope.onDraw() {
                drawRect(Color.White)
            }
        }
    }
    return Game(
        GameSlug("loading"),
        "loading",
        "loading",
        "loading",
        Thumbnail({ pafImageOf(imagePainter) }, { pafImageOf(imagePainter) }, { pafImageOf(imagePainter) }),
        Thumbnail({ pafImageOf(imagePainter) }, { pafImageOf(imagePainter) }, { pafImageOf(imagePainter) }),
        "",
        "loading",
        false,
        null,
        LaunchTarget.Game,
    )
}

/**
 * Kept at top level because loadingItems is a LazyGridScope extension with no parameters; it must
 * stay equal to the values chosen in SearchResult.
 */
internal val constraint = GameListConstraint.Portrait(GameListVariant.Wide)
internal val gameImageSourceType = GameImageSourceType.THUMBNAIL
