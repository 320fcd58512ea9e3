/*
 * Maps a successful API quick-break response to the data model, carrying over only its expiry
 * instant.
 */
@file:JvmName("QuickBreakKt")

package com.valvabex.data.selfexclusion.model.quickbreak

import com.valvabex.api.selfexclusion.model.quickbreak.GetQuickBreakApiModel

fun GetQuickBreakApiModel.Success.mapToQuickBreak() = QuickBreak(
    expiresAt = expiresAt,
)
