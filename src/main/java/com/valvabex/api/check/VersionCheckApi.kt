/*
 * Suspending contract that reports a version check as one of three VersionStatusApiModel outcomes.
 */
package com.valvabex.api.check

interface VersionCheckApi {
    suspend fun checkValidVersion(): VersionStatusApiModel
}
