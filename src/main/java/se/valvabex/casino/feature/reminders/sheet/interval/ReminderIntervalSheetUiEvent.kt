package se.valvabex.casino.feature.reminders.sheet.interval

/**
 * Events sent from the **interval** reminder sheet.
 */
sealed interface ReminderIntervalSheetUiEvent {
    /**
     * The user tapped the sheet's call-to-action to continue.
     */
    data object Continue : ReminderIntervalSheetUiEvent

    /**
     * The user tapped the take-a-break button on the sheet.
     */
    data object TakeBreak : ReminderIntervalSheetUiEvent
}
