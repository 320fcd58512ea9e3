/*
 * Defines one immutable snapshot of the screen's texts, wealth options, status flags and support
 * link.
 */
package com.valvabex.feature.requirementsourceofwealth

import com.valvabex.ui.core.PafTextResource
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class, it is updated through copy(), and equality compares every field.
 */
data class SourceOfWealthUiState(
    val title: PafTextResource,
    val desc: PafTextResource,
    val sourceOfWealth: ImmutableList<SourceOfWealth>,
    val isValidForm: Boolean,
    val isLoading: Boolean,
    val isValidating: Boolean,
    val isError: Boolean,
    val updateError: Boolean,
    val notRequired: Boolean,
    val isSuccess: Boolean,
    val supportLink: String
)
