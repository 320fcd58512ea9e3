/*
 * Bundles the CMS footer with a splash that may be absent.
 */
package se.valvabex.casino.feature.launch

import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen

data class LaunchData(
    val footer: CmsFooter,
    val splash: CmsSplashScreen?,
)
