/*
 * Contract for fetching CMS content: a splash screen of a given type, and the footer.
 */
package com.valvabex.api.cms

import com.valvabex.api.cms.model.CmsFooterApiModel
import com.valvabex.api.cms.model.CmsSplashScreenApiModel
import com.valvabex.api.cms.model.CmsSplashScreenTypeApiModel

interface CmsApi {
    suspend fun getSplashScreen(type: CmsSplashScreenTypeApiModel): CmsSplashScreenApiModel

    suspend fun getFooter(): CmsFooterApiModel
}
