/*
 * Result of a nickname check: Success returns the nickname, and Fail carries a list of
 * NicknameError values, so several problems can be reported together.
 */
package com.valvabex.data.user.model.nickname

sealed interface ResolveNicknameVerification {

    data class Success(
        val nickname: String
    ) : ResolveNicknameVerification

    data class Fail(
        val errors: List<NicknameError>
    ) : ResolveNicknameVerification
}
