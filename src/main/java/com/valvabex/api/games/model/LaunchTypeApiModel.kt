/*
 * Launch types are read through LaunchTypeSerializer, which maps unrecognised values to UNKNOWN.
 */
package com.valvabex.api.games.model

import kotlinx.serialization.Serializable

@Serializable(with = LaunchTypeSerializer::class)
enum class LaunchTypeApiModel {
    DEFAULT,
    BINGO,
    UNKNOWN,
}
