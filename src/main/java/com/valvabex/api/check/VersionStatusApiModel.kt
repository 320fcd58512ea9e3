/*
 * Closed set of three outcomes, so a when over them needs no else branch.
 */
package com.valvabex.api.check

sealed interface VersionStatusApiModel {
    data object Valid : VersionStatusApiModel
    data object UpgradeRequired : VersionStatusApiModel
    data object Error : VersionStatusApiModel
}
