/*
 * Codes a NicknameError can carry: nickname already taken, invalid value, or UNKNOWN.
 */
package com.valvabex.data.user.model.nickname

enum class VerifyNicknameErrorCode {
    NICKNAME_ALREADY_EXISTS,
    INVALID_VALUE,
    UNKNOWN
}
