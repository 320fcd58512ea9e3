package com.valvabex.core.config

/**
 * Lists the two app languages, each with its ISO 639-1 code.
 */
enum class PafLanguage(val code: String) {
    SE("sv"), EN("en")
}
