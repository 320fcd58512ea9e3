/*
 * Closed set of outcomes a version check can report to callers.
 */
package com.valvabex.data.version.check.models

sealed interface VersionStatus {
    data object Valid : VersionStatus
    data object UpgradeRequired : VersionStatus
    data object Error : VersionStatus
}
