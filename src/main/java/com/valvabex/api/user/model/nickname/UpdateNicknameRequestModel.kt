package com.valvabex.api.user.model.nickname

import kotlinx.serialization.Serializable

/**
 * Update nickname request.
 */
@Serializable
data class UpdateNicknameRequestModel(
    val nickname: String,
)
