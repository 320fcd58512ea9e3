/*
 * Declares the suspending calls that load footer and splash screen content.
 */
package com.valvabex.data.cms

import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen

interface CmsRepository {

    suspend fun footer(): CmsFooter
    suspend fun splashScreen(): CmsSplashScreen
}
