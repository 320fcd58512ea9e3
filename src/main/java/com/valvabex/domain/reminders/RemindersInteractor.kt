/*
 * Keeps a signed-in user's reminder settings in step with the server and with a periodic reminder
 * work request. The settings are cached in the shared RemindersInteractorInternal, alongside an
 * after-login flag and the active work observer. From construction on, it follows authentication
 * state, fetching on login and resetting on logout or unauthorized. Callers pass a Params value to
 * invoke, and createObservable answers from the cache, fetching only when the cache is empty.
 * Every fetch reschedules the work, and a cancelled work request triggers reset.
 */
package com.valvabex.domain.reminders

import androidx.work.WorkInfo
import com.valvabex.core.scheduler.work.PafUniqueWorkStrategy
import com.valvabex.core.scheduler.work.PafWorkManager
import com.valvabex.core.scheduler.work.PafWorkerTag
import com.valvabex.data.login.UserAuthenticationStateHandler
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.data.reminders.RemindersRepository
import com.valvabex.data.reminders.model.DEFAULT_INTERVAL
import com.valvabex.data.reminders.model.GetReminders
import com.valvabex.data.reminders.model.ReminderSettings
import com.valvabex.data.reminders.model.UpdateReminders
import com.valvabex.domain.core.PafInteractor
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class RemindersInteractor(
    private val remindersRepository: RemindersRepository,
    private val pafWorkManager: PafWorkManager,
    private val remindersInteractorInternal: RemindersInteractorInternal,
    private val userAuthenticationStateHandler: UserAuthenticationStateHandler,
    private val interactorScope: CoroutineScope,
) : PafInteractor<RemindersInteractor.Params, RemindersInteractor.ReminderState>() {

    sealed interface Params {
        data object LoadReminders : Params

        data object Pending : Params

        /**
         * When updateInterval is true, a successful save also reschedules the periodic work with
         * the new interval; otherwise the running schedule is left as is.
         */
        data class UpdateReminderSettings(val reminderSettingsSettings: ReminderSettings, val updateInterval: Boolean = false) : Params

        /**
         * Marks the after-login prompt as seen, so later LoadReminders results report
         * shouldShowAfterLogin as false.
         */
        data object HasShownAfterLogin : Params
    }

    sealed interface ReminderState {
        data object Pending : ReminderState
        data object Fail : ReminderState
        data class Success(
            val reminderSettings: ReminderSettings,
            val shouldShowAfterLogin: Boolean,
            val updateStatus: ReminderUpdateStatus,
        ) : ReminderState
    }

    sealed interface ReminderUpdateStatus {
        data object Success : ReminderUpdateStatus
        /**
         * The default time is read on each construction, so two failures created at different
         * moments compare unequal as data class values.
         */
        data class Failure(val time: Instant = Clock.System.now()) : ReminderUpdateStatus
    }

    /**
     * Result of the latest update attempt; while true, LoadReminders reports a Failure status.
     * Only a successful update clears it.
     */
    private var updateFailed = false

    init {
        interactorScope.launch {
            userAuthenticationStateHandler.userAuthenticationState.collect {
                when (it) {
                    UserAuthentication.Loading -> {}
                    // fetchReminders already caches on success, so this assignment only matters on
                    // failure, where it stores null and forces the next request to fetch again.
                    UserAuthentication.LoggedIn -> when (val remoteReminders = fetchReminders()) {
                        else -> remindersInteractorInternal.reminderSettingsCache = remoteReminders
                    }
                    is UserAuthentication.NotLoggedIn,
                    UserAuthentication.Unauthorized,
                    -> reset()
                }
            }
        }
    }

    override fun createObservable(params: Params): Flow<ReminderState> = flow {
        // A fetch here also reschedules the reminder work as a side effect.
        val cache = remindersInteractorInternal.reminderSettingsCache ?: fetchReminders()
        // The flag is set before the branch below, so it is recorded even when nothing is cached
        // and Fail is emitted.
        if (params == Params.HasShownAfterLogin) {
            remindersInteractorInternal.afterLoginShown = true
        }
        when {
            // Checked first, so every Params value, Pending included, yields Fail when no settings
            // can be loaded.
            cache == null -> emit(ReminderState.Fail)
            params == Params.HasShownAfterLogin -> emit(
                ReminderState.Success(
                    reminderSettings = cache,
                    shouldShowAfterLogin = false,
                    updateStatus = ReminderUpdateStatus.Success,
                ),
            )
            params == Params.LoadReminders -> emit(
                ReminderState.Success(
                    reminderSettings = cache,
                    shouldShowAfterLogin = !remindersInteractorInternal.afterLoginShown && cache.afterLogin,
                    updateStatus = if (updateFailed) ReminderUpdateStatus.Failure() else ReminderUpdateStatus.Success,
                ),
            )
            params is Params.UpdateReminderSettings -> {
                // The request runs in interactorScope, so cancelling the collector stops only the
                // wait, not the request. Any exception counts as a failed save.
                val updateReminder = interactorScope.async {
                    try {
                        remindersRepository.updateReminders(
                            UpdateReminders(
                                afterLogin = params.reminderSettingsSettings.afterLogin,
                                afterNewGame = params.reminderSettingsSettings.afterNewGame,
                                interval = params.reminderSettingsSettings.interval,
                            ),
                        )
                    } catch (e: Exception) {
                        false
                    }
                }.await()
                when {
                    updateReminder -> {
                        updateFailed = false
                        // The submitted settings become the cache directly, without a refetch from
                        // the server.
                        remindersInteractorInternal.reminderSettingsCache = params.reminderSettingsSettings
                        if (params.updateInterval) {
                            updateScheduleReminder(params.reminderSettingsSettings.interval)
                        }
                        // No state is emitted from this flow; the new state comes from a fresh
                        // LoadReminders invocation.
                        invoke(Params.LoadReminders)
                    }
                    else -> {
                        updateFailed = true
                        emit(
                            ReminderState.Success(
                                reminderSettings = cache,
                                shouldShowAfterLogin = !remindersInteractorInternal.afterLoginShown && cache.afterLogin,
                                updateStatus = ReminderUpdateStatus.Failure(),
                            ),
                        )
                    }
                }
            }
            params == Params.Pending -> emit(ReminderState.Pending)
        }
    }

    /**
     * On success, schedules work with the server interval and caches the settings. On any failure
     * or exception, schedules with DEFAULT_INTERVAL and returns null.
     */
    private suspend fun fetchReminders(): ReminderSettings? {
        val reminders = interactorScope.async {
            try {
                remindersRepository.getReminders()
            } catch (e: Exception) {
                GetReminders.Fail
            }
        }.await()
        return when (reminders) {
            is GetReminders.Success -> {
                val reminderSettings = reminders.reminderSettings

                updateScheduleReminder(reminders.reminderSettings.interval)
                remindersInteractorInternal.reminderSettingsCache = reminderSettings
                reminderSettings
            }
            else -> {
                updateScheduleReminder(DEFAULT_INTERVAL)
                null
            }
        }
    }

    /**
     * Clears the shared state, then publishes Pending. With the cache now empty, that request
     * fetches again first.
     */
    private fun reset() {
        remindersInteractorInternal.reset()
        invoke(Params.Pending)
    }

    /**
     * The interval is truncated to whole minutes, so 90 seconds schedules every 1 minute. The
     * first run is skipped and any existing reminders work is replaced.
     */
    private fun scheduleReminder(interval: Duration) {
        val workRequest = pafWorkManager.enqueuePeriodic(
            worker = RemindersWorker::class.java,
            interval = interval.inWholeMinutes,
            timeUnit = TimeUnit.MINUTES,
            skipInitialExecution = true,
            uniqueEvent = PafUniqueWorkStrategy.REPLACE_EXISTING,
            workerTag = PafWorkerTag.REMINDERS,
        )

        // A cancelled reminder work resets the cached settings
        remindersInteractorInternal.observerJob = interactorScope.launch {
            pafWorkManager.observeWork(workRequest).collect { workInfo ->
                try {
                    // Any failure while handling an update also falls back to reset.
                    if (workInfo?.state == WorkInfo.State.CANCELLED) reset()
                } catch (_: Exception) {
                    reset()
                }
            }
        }
    }

    private fun updateScheduleReminder(interval: Duration) {
        // The old observer is stopped first, so replacing the existing request is not seen as a
        // cancellation that would trigger reset.
        remindersInteractorInternal.observerJob?.cancel()
        scheduleReminder(interval)
    }
}
