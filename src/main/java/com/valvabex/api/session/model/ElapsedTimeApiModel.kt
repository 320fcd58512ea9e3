/*
 * Serializable holder of separate minute and second counts.
 */
package com.valvabex.api.session.model

import kotlinx.serialization.Serializable

@Serializable
public data class ElapsedTimeApiModel(
    val minutes: Int,
    val seconds: Int
)
