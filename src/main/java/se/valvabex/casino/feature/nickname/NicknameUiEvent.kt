/*
 * Events for the nickname form: editing the text and requesting verification.
 */
package se.valvabex.casino.feature.nickname

internal sealed interface NicknameUiEvent {
    data class NicknameChanged(val nickname: String) : NicknameUiEvent
    data object VerifyNickname : NicknameUiEvent
}
