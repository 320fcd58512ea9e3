/*
 * Holds the outcome of applying a self-exclusion setting: success, an error with an optional
 * message, or dismissal. The holder and each outcome are Serializable.
 */
package se.valvabex.casino.feature.selfexclusion.settings

import androidx.compose.runtime.Immutable
import java.io.Serializable

data class SelfExclusionApply(
    val updateResult: UpdateResult,
) : Serializable {
    @Immutable
    sealed interface UpdateResult : Serializable {
        @Immutable
        data object Success : UpdateResult

        @Immutable
        data class Error(
            val message: String? = null,
        ) : UpdateResult

        @Immutable
        data object Dismiss : UpdateResult
    }
}
