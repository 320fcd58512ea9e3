/*
 * Tags for scheduled work; the enum name becomes the WorkManager tag.
 */
package com.valvabex.core.scheduler.work

enum class PafWorkerTag {
    REMINDERS
}
