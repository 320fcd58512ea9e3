package com.valvabex.core.web

sealed interface BankidSchemeOverride {
    data class BankId(
        val token: String,
        val returnUrl: String
    ) : BankidSchemeOverride {
        /**
         * Example: token abc and returnUrl x give ...?autostarttoken=abc&redirect=x, values
         * inserted without encoding.
         */
        val url: String
            get() = "https://app.bankid.com/?autostarttoken=%s&redirect=%s".format(
                token,
                returnUrl
            )
    }

    data object None : BankidSchemeOverride
}
