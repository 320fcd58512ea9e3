/*
 * Sealed set of in-app update states, so a when over them can be exhaustive.
 */
package com.valvabex.feature.update

sealed class AppUpdateStatus {
    data object AskInstallUpdate : AppUpdateStatus()

    data object Cancelled : AppUpdateStatus()

    data object Failed : AppUpdateStatus()

    data object Idle : AppUpdateStatus()

    data object UpdateAvailable : AppUpdateStatus()

    /**
     * Holds the progress value as given; no range is enforced here.
     */
    data class Downloading(val progress: Int) : AppUpdateStatus()
}
