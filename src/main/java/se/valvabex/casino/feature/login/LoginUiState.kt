/*
 * Holds one immutable snapshot of everything the login screen draws, combining CMS content, login
 * method choices, app update state and login progress into a single value.
 */
package se.valvabex.casino.feature.login

import androidx.compose.runtime.Immutable
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen
import com.valvabex.feature.login.LaunchLoginMethod
import com.valvabex.feature.login.LoginMethod
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class LoginUiState(
    val isLoading: Boolean,
    val loginMethod: LoginMethod?,
    val footer: CmsFooter,
    val splash: CmsSplashScreen?,
    val selectableMethods: ImmutableList<LoginMethod>,
    val appUpdateState: AppUpdateUiState,
    val accessRequirements: AccessRequirements?,
    val loginComplete : Boolean,
    val launchLoginMethod: LaunchLoginMethod,
)
