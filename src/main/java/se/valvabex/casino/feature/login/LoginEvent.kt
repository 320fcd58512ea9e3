package se.valvabex.casino.feature.login

import androidx.compose.runtime.Stable
import com.valvabex.feature.login.LaunchLoginMethod
import com.valvabex.feature.login.LoginMethod

/**
 * Events the login screen sends upward. They either select a login method, which may be null, or
 * ask to launch one.
 */
sealed interface LoginEvent {

    @Stable
    data class OnLoginMethodSelected(val loginMethod: LoginMethod?) : LoginEvent

    @Stable
    data class OnLaunchLoginMethod(val launchLoginMethod: LaunchLoginMethod) : LoginEvent
}
