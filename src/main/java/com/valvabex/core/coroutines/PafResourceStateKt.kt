package com.valvabex.core.coroutines

/**
 * Folds a [PafResourceState] into a single result by applying the supplied handlers to each case.
 *
 * @param onLoading function invoked when the state represents a loading operation.
 * @param onSuccess function invoked with the emitted data when the state is successful.
 * @param onFailure function invoked with the encountered [Throwable] when the state is an error.
 * @return the result of the handler that corresponds to the current state.
 */
inline fun <T, R> PafResourceState<T>.fold(
    onLoading: () -> R,
    onSuccess: (T) -> R,
    onFailure: (Throwable) -> R
): R = when (this) {
    // This when is exhaustive over the sealed interface, so a new state fails compilation here
    // until a handler is added.
    PafResourceState.Loading -> onLoading()
    is PafResourceState.Success -> onSuccess(data)
    is PafResourceState.Error -> onFailure(throwable)
}
