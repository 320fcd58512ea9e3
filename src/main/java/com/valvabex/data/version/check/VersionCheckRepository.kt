/*
 * Suspending contract that reports whether the current version is valid.
 */
package com.valvabex.data.version.check

import com.valvabex.data.version.check.models.VersionStatus

interface VersionCheckRepository {
    suspend fun checkValidVersion(): VersionStatus
}
