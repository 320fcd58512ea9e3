/*
 * Selects which repository call supplies the about-limits markdown.
 */
package com.valvabex.domain.limits

enum class GetAboutLimitsInteractorType {
    DEPOSIT,
    LOSS,
    SESSION
}
