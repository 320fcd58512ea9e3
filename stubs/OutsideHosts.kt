/*
 * Stands in for the outside hosts whose URLs the stub API's answers carry, served by the same
 * server: the payment providers' pages (/pay/<reference>: unpaid; only test code marks a payment
 * paid, StubState.setPaid), game providers' pages (/game/<slug>), the Kambi client (/kambi),
 * Kreditz (/kreditz), Cloudflare Turnstile (/turnstile: sets a cf_clearance cookie), the BankID
 * app's page (/bankid), and the document-upload server (/upload/file, /upload/register).
 */
package com.valvabex.stubs

import java.util.UUID

object OutsideHosts {
    private fun page(title: String, text: String) =
        Response(200, text = "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")

    fun handle(state: StubState, r: Request, baseUrl: String): Response = when (r.path.firstOrNull()) {
        "upload" -> state.upload(r)
        "pay" -> page("Payment", "Payment ${r.path.getOrNull(1)}: not paid.")
        "game" -> page("Game", "Game ${r.path.getOrNull(1)} is running.")
        "kambi" -> page("Sportsbook", "Kambi client.")
        "kreditz" -> page("Kreditz", "Account check.")
        "bankid" -> page("BankID", "Sign in with BankID.")
        "turnstile" -> {
            val clearance = UUID.randomUUID().toString().also { state.clearances += it }
            Response(200, text = "<html><body>Verified</body></html>", headers = mapOf("Set-Cookie" to "cf_clearance=$clearance; Path=/"))
        }
        else -> Response(404, text = "Not found: $baseUrl/${r.path.joinToString("/")}")
    }
}
