package com.valvabex.ui.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.valvabex.ui.theme.PafTheme

/**
 * Handle paging states, and render [loader], [error], and [emptyListContent] accordingly.
 *
 * @param lazyPagingItems the itemList
 * @param modifier modifier applied to the default item contents
 * @param loader the loader to be used where the boolean signifies that the state is the refresh (true) or appending (false)
 * @param error the error to be used where the lambda retries the failed refresh or append
 * @param emptyListContent content to be rendered if there are no items and the list is done loading.
 */
@SuppressLint("ComposeUnstableReceiver")
fun <T : Any> LazyListScope.pafPagerLoadStatesItems(
    lazyPagingItems: LazyPagingItems<T>,
    modifier: Modifier = Modifier,
    loader: @Composable LazyItemScope.(Boolean) -> Unit = {
        PafLoadStateDefaults.Loader(
            modifier = modifier
                .animateItem()
                .then(if (it) modifier.fillParentMaxSize() else modifier.fillParentMaxWidth())
        )
    },
    error: @Composable LazyItemScope.(() -> Unit) -> Unit = {
        PafLoadStateDefaults.Error(modifier = Modifier.animateItem().fillParentMaxWidth().then(modifier), it)
    },
    emptyListContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier = Modifier
                .animateItem()
                .fillParentMaxWidth()
                .padding(PafTheme.spacing.medium),
            text = stringResource(id = com.valvabex.ui.R.string.paf_empty_list_content_default),
            style = PafTheme.typography.large,
        )
    },
) {
    // Only the first matching branch runs, so at most one status item is added, and the order sets
    // priority. A refresh that is loading hides any append state.
    when {
        lazyPagingItems.loadState.refresh is LoadState.Loading -> item { loader(true) }

        lazyPagingItems.loadState.append is LoadState.Loading -> item { loader(false) }

        // A failed refresh retries with refresh(), which reloads from the start. A failed append
        // at 57 uses retry(), which repeats only the failed load.
        lazyPagingItems.loadState.refresh is LoadState.Error -> item { error(lazyPagingItems::refresh) }

        lazyPagingItems.loadState.append is LoadState.Error -> item { error(lazyPagingItems::retry) }

        // The empty content needs both an idle load state and zero items, so an empty list that is
        // still loading shows no empty message.
        lazyPagingItems.loadState.isIdle && lazyPagingItems.itemCount == 0 -> item {
            emptyListContent()
        }
    }
}
