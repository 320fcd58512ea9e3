/*
 * Serializable splash screen content whose image and text may each be null.
 */
package com.valvabex.api.cms.model

import kotlinx.serialization.Serializable

@Serializable
data class CmsSplashScreenApiModel(
    val image: CmsImageApiModel?,
    val text: String?,
)
