package com.valvabex.core.coroutines

/**
 * Generic representation of a resource, covering loading, success and failure states.
 *
 * @param T the type of data being loaded
 */
sealed interface PafResourceState<out T> {
    /**
     * Nothing with out T lets Loading and Error stand for any PafResourceState<T>.
     */
    data object Loading : PafResourceState<Nothing>
    data class Success<T>(val data: T) : PafResourceState<T>
    data class Error(val throwable: Throwable) : PafResourceState<Nothing>
}
