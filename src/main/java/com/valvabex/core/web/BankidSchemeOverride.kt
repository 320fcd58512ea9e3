package com.valvabex.core.web

import android.net.Uri

sealed interface BankidSchemeOverride {
    data class BankId(
        val token: String,
        val returnUrl: String
    ) : BankidSchemeOverride {
        /**
         * Example: token abc and returnUrl x give ...?autostarttoken=abc&redirect=x; the return
         * address is encoded, so its own query stays in the redirect.
         */
        val url: String
            get() = "https://app.bankid.com/?autostarttoken=%s&redirect=%s".format(
                token,
                Uri.encode(returnUrl)
            )
    }

    data object None : BankidSchemeOverride
}
