package com.valvabex.feature.update

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult.RESULT_IN_APP_UPDATE_FAILED
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.valvabex.core.featureconfig.FeatureTypeValue
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper
import com.valvabex.feature.update.AppUpdateStatus.AskInstallUpdate
import com.valvabex.feature.update.AppUpdateStatus.Cancelled
import com.valvabex.feature.update.AppUpdateStatus.Downloading
import com.valvabex.feature.update.AppUpdateStatus.Failed
import com.valvabex.feature.update.AppUpdateStatus.Idle
import com.valvabex.feature.update.AppUpdateStatus.UpdateAvailable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import timber.log.Timber
import javax.inject.Inject

/**
 * Implementation of the [PafAppUpdateManager] interface that manages app updates.
 */
internal class PafAppUpdateManagerImpl @Inject constructor(
    private val appUpdateManager: AppUpdateManager,
    private val featureTypeHelper: FeatureTypeHelper,
) : PafAppUpdateManager {

    /**
     * The result launcher for the update flow.
     * This field must be initialized before calling any methods that start the update flow.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * The current status of the update process.
     */
    private val updateStatus = MutableStateFlow<AppUpdateStatus>(Idle)

    /**
     * Listener to monitor the state of the update installation.
     *
     * This listener handles the different installation states of the update and updates the
     * [updateStatus] accordingly. It provides feedback to the UI about the current status
     * of the update download and installation.
     */
    private val installUpdateListener = InstallStateUpdatedListener { state ->
        handleInstallState(state)
    }

    /**
     * The flow is returned at once and receives a status only later, when the info task succeeds.
     * The install listener is unregistered once the collector stops, even though it is registered
     * in handleUpdateInfo or startFlexibleFlow rather than here.
     */
    override fun checkForUpdates(): Flow<AppUpdateStatus> =
        appUpdateManager.appUpdateInfo
            // On success, handle the update information.
            .addOnSuccessListener { handleUpdateInfo(it) }
            // On failure, log the error.
            .addOnFailureListener { Timber.e(it, "Failed to check for app updates") }
            // Return the update status as a flow, and unregister the listener upon completion.
            .let { updateStatus.asStateFlow().onCompletion { appUpdateManager.unregisterListener(installUpdateListener) } }

    /**
     * This installs a flexible update that has already finished downloading.
     */
    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    override fun registerForResult(activityResultCaller: ActivityResultCaller) {
        // registerForActivityResult must be called before the caller reaches STARTED. Calling
        // checkForUpdates or startFlexibleFlow before this throws, because resultLauncher is
        // lateinit.
        resultLauncher = activityResultCaller.registerForActivityResult(
            StartIntentSenderForResult(),
        ) {
            handleResult(it)
        }
    }

    override fun startFlexibleFlow() {
        // The listener is registered as soon as the task is requested, before it succeeds. It
        // therefore stays registered even when fetching the update info fails.
        appUpdateManager.appUpdateInfo
            // Register the listener for install updates before starting the flow
            .also { appUpdateManager.registerListener(installUpdateListener) }
            // Start the update flow for flexible updates
            .addOnSuccessListener { startUpdateFlow(it, AppUpdateType.FLEXIBLE, resultLauncher) }
            .addOnFailureListener { Timber.e(it, "Failed to check for app updates") }
    }

    /**
     * High priority is checked first, so an update that also qualifies as flexible starts the
     * immediate flow. If neither check passes, or the availability is any other value, the status
     * is left unchanged.
     */
    private fun handleUpdateInfo(info: AppUpdateInfo) {
        when (info.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> when {
                isHighPriorityUpdate(info) -> {
                    // Register the listener for install updates before starting the flow
                    appUpdateManager.registerListener(installUpdateListener)
                    startUpdateFlow(info, AppUpdateType.IMMEDIATE, resultLauncher)
                }

                isFlexibleUpdate(info) -> {
                    // Set the flexible update available status
                    updateStatus.update { UpdateAvailable }
                }
            }

            // A developer-triggered update that is already running is resumed as IMMEDIATE,
            // without checking priority or staleness.
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> continueUpdateFlow(
                info,
                resultLauncher,
            )
        }
    }

    /**
     * This path always uses IMMEDIATE and does not allow asset pack deletion, unlike
     * startUpdateFlow.
     */
    private fun continueUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        resultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    ) = appUpdateManager.startUpdateFlowForResult(
        /* appUpdateInfo */
        appUpdateInfo,
        /* activityResultLauncher */
        resultLauncher,
        /* appUpdateOptions */
        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build(),
    )

    private fun handleInstallState(state: InstallState) {
        when (state.installStatus()) {
            // Update is being downloaded
            InstallStatus.DOWNLOADING -> {
                val progress = state.bytesDownloaded()
                val total = state.totalBytesToDownload()
                // The total can be zero or negative before the download size is known. Returning
                // here avoids dividing by zero and leaves the last status in place.
                if (total <= 0) return
                // Multiplying by 100 before dividing keeps integer division from truncating to
                // zero. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
                val percentage = (100 * progress / total).toInt()
                updateStatus.update { Downloading(percentage) }
            }
            // Update has been downloaded: ask for installation
            InstallStatus.DOWNLOADED,
            -> updateStatus.update { AskInstallUpdate }

            // Update download has been canceled
            InstallStatus.CANCELED,
            -> updateStatus.update { Cancelled }

            // Possible update statuses that don't require action
            InstallStatus.FAILED,
            InstallStatus.INSTALLED,
            InstallStatus.PENDING,
            InstallStatus.UNKNOWN,
            InstallStatus.INSTALLING,
            ->
                Timber.d("Current update status: ${state.installStatus()}")
        }
    }

    /**
     * Checks if an update is considered flexible based on the number of days since the update has
     * been available.
     *
     * The update is considered flexible if the number of days since it has been available
     * is greater than or equal to the threshold defined in feature configuration.
     *
     * @param info The [AppUpdateInfo] containing details about the available update.
     * @return `true` if the update is flexible and allowed, `false` otherwise.
     */
    private fun isFlexibleUpdate(info: AppUpdateInfo): Boolean {
        // A null staleness counts as 0 days, so such an update is flexible only when the
        // configured threshold is 0 or less.
        val stalenessDays = info.clientVersionStalenessDays() ?: 0
        val thresholdDays =
            featureTypeHelper.getFeatureTypeLongValue(FeatureTypeValue.AppUpdateFlexibleStalenessDays)
        return (stalenessDays >= thresholdDays &&
            info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
    }

    /**
     * Checks if an update is considered high priority based on its priority level.
     *
     * The update is considered high priority if its priority level is greater than or equal to
     * [HIGH_PRIORITY_LEVEL] and the immediate update type is allowed.
     *
     * @param info The [AppUpdateInfo] containing details about the available update.
     * @return `true` if the update is high priority and allowed, `false` otherwise.
     */
    private fun isHighPriorityUpdate(info: AppUpdateInfo) =
        info.updatePriority() >= HIGH_PRIORITY_LEVEL &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

    /**
     * Handles the result of the app update flow.
     *
     * This function is called by the [resultLauncher] to handle the outcome of the update flow.
     *
     * @param result The [ActivityResult] containing the result code of the update flow.
     */
    private fun handleResult(result: ActivityResult) {
        // Result codes other than the three handled below leave the status unchanged.
        when (result.resultCode) {
            // Progress after acceptance comes from the install listener, not from this result.
            Activity.RESULT_OK -> {
                // No status change needed
            }

            Activity.RESULT_CANCELED -> updateStatus.update { Cancelled }
            RESULT_IN_APP_UPDATE_FAILED -> updateStatus.update { Failed }
        }
    }

    /**
     * The update type is passed in by the caller, either FLEXIBLE or IMMEDIATE.
     */
    private fun startUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        type: Int,
        resultLauncher: ActivityResultLauncher<IntentSenderRequest>,
    ) = appUpdateManager.startUpdateFlowForResult(
        /* appUpdateInfo */
        appUpdateInfo,
        /* activityResultLauncher */
        resultLauncher,
        /* appUpdateOptions */
        AppUpdateOptions.newBuilder(type)
            // Allow asset packs to be deleted if storage is insufficient for the update
            .setAllowAssetPackDeletion(true)
            .build(),
    )

    /**
     * Play update priorities range from 0 to 5, so only priorities 4 and 5 trigger the immediate
     * flow.
     */
    companion object {
        /**
         * The minimum priority level for an update to be considered high priority.
         */
        private const val HIGH_PRIORITY_LEVEL = 4
    }
}
