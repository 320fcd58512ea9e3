package com.valvabex.ui.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/***
 * Shows the loader while pages are being prepended or appended, the error content when one of
 * those loads failed, and the empty content when loading is idle and there are no items.
 */
@SuppressLint("ComposeUnstableReceiver")
@Composable
fun <T : Any> PafHorizontalPagerLoadStateItems(
    lazyPagingItems: LazyPagingItems<T>,
    loader: @Composable () -> Unit,
    error: @Composable () -> Unit,
    emptyListContent: @Composable () -> Unit = {
        // Empty
    },
) {
    // Branch order matters: a load in either direction shows the loader even if the other
    // direction failed.
    when {
        lazyPagingItems.loadState.prepend is LoadState.Loading || lazyPagingItems.loadState
            .append is LoadState.Loading -> {
            loader()
        }

        lazyPagingItems.loadState.prepend is LoadState.Error ||
                lazyPagingItems.loadState.append is LoadState.Error -> {
            error()
        }

        // Waiting for idle keeps the empty content from flashing while a load is still running.
        lazyPagingItems.loadState.isIdle && lazyPagingItems.itemCount == 0 -> {
            emptyListContent()
        }

        else -> {
            // Nothing
        }
    }
}
