/*
 * Holds whether one reminder option is switched on; as a data class, it compares by value.
 */
package se.valvabex.casino.feature.reminders.sheet.settings

public data class ReminderSetting(
    public val selected: Boolean,
)
