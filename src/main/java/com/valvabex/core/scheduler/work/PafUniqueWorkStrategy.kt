/*
 * Chooses whether queued work with the same unique name is replaced or kept.
 */
package com.valvabex.core.scheduler.work

enum class PafUniqueWorkStrategy {
    REPLACE_EXISTING, KEEP_EXISTING
}
