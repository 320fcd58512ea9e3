/*
 * One nickname check failure: an error code plus an optional message that may be null.
 */
package com.valvabex.data.user.model.nickname

data class NicknameError(val code: VerifyNicknameErrorCode, val message: String?)
