package se.valvabex.casino.feature.selfexclusion.settings.accountlock

/**
 * The state of the update response
 * After the update call the response could be in one of those states
 */
enum class UpdateAccountLockResult {
    /**
     * Set once at creation; nothing here sets it back after an attempt.
     */
    PENDING,
    SUCCESS,
    FAILED
}
