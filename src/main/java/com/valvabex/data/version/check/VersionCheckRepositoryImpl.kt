/*
 * Implements the version check by calling the API once and translating its result into the
 * data-layer VersionStatus.
 */
package com.valvabex.data.version.check

import com.valvabex.api.check.VersionCheckApi
import com.valvabex.api.check.VersionStatusApiModel
import com.valvabex.data.version.check.models.VersionStatus

class VersionCheckRepositoryImpl(
    private val versionCheckApi: VersionCheckApi
): VersionCheckRepository {

    override suspend fun checkValidVersion(): VersionStatus =
        when (versionCheckApi.checkValidVersion()) {
            // Results are matched by equality, and anything other than Valid or UpgradeRequired
            // becomes Error.
            VersionStatusApiModel.Valid -> VersionStatus.Valid
            VersionStatusApiModel.UpgradeRequired -> VersionStatus.UpgradeRequired
            else -> VersionStatus.Error
        }
}
