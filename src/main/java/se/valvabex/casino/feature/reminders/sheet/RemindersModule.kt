/*
 * Gathers the reminder interval, new game, login and settings nav graph builders into one set
 * typed as PafNavGraphBuilder. Each builder comes in as a parameter, so whoever calls this
 * supplies the instances, and the returned set holds exactly these four.
 */
package se.valvabex.casino.feature.reminders.sheet

import com.valvabex.core.navigation.PafNavGraphBuilder
import se.valvabex.casino.feature.reminders.sheet.interval.RemindersIntervalNavGraphBuilder
import se.valvabex.casino.feature.reminders.sheet.login.RemindersLoginNavGraphBuilder
import se.valvabex.casino.feature.reminders.sheet.newgame.RemindersNewGameNavGraphBuilder
import se.valvabex.casino.feature.reminders.sheet.settings.RemindersSettingsNavGraphBuilder

class RemindersModule {

    /**
     * The explicit JVM name matches the name Kotlin gives an internal function in the
     * reminders_release module, so the method name stays fixed at the JVM level.
     */
    @JvmName("bindReminderNavGraphSet\$reminders_release")
    internal fun bindReminderNavGraphSet(
        remindersIntervalNavGraphBuilder: RemindersIntervalNavGraphBuilder,
        remindersNewGameNavGraphBuilder: RemindersNewGameNavGraphBuilder,
        remindersLoginNavGraphBuilder: RemindersLoginNavGraphBuilder,
        remindersSettingsNavGraphBuilder: RemindersSettingsNavGraphBuilder,
    ): Set<PafNavGraphBuilder> = setOf(
        remindersIntervalNavGraphBuilder,
        remindersNewGameNavGraphBuilder,
        remindersLoginNavGraphBuilder,
        remindersSettingsNavGraphBuilder,
    )
}
