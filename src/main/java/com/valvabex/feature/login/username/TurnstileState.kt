package com.valvabex.feature.login.username

/**
 * Turnstile CAPTCHA 인증 상태.
 */
sealed interface TurnstileState {
    /** CAPTCHA 검증이 필요하지 않은 상태. */
    data object Idle : TurnstileState

    /** CAPTCHA가 요구됨. 챌린지 렌더 및 대기. */
    data class Required(
        val siteKey: String,
        /** 챌린지에 사용할 User-Agent. */
        val userAgent: String,
        /** 쿠키를 설정할 URL. */
        val cookieUrl: String,
    ) : TurnstileState

    /** 챌린지 해결 완료. 사전 허가(pre-clearance) 쿠키를 담는다. */
    data class Success(val preClearanceCookie: String) : TurnstileState

    /** 챌린지 실패 상태. */
    data object OnError : TurnstileState
}
