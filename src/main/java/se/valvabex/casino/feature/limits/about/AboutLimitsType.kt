/*
 * Lists the three limit kinds: deposit, loss and session.
 */
package se.valvabex.casino.feature.limits.about

enum class AboutLimitsType {
    DEPOSIT,
    LOSS,
    SESSION,
}
