package se.valvabex.casino.feature.launch

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentListOf

/**
 * lambda_3 renders LaunchScreen in the Loaded state with a fixed splash, an empty footer and no-op
 * callbacks, so it needs no view model.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsLaunchScreenKt {
    // Start lambda 1 in LaunchScreen
    internal var lambda_1: @Composable (RowScope.() -> Unit) =
        {
            PafText(pafTextOf(R.string.action_create_account))
        }
    // End lambda 1 in LaunchScreen

    // Start lambda 2 in LaunchScreen
    internal var lambda_2: @Composable (RowScope.() -> Unit) =
        {
            PafText(pafTextOf(com.valvabex.core.resources.R.string.action_login))
        }
    // End lambda 2 in LaunchScreen

    // Start lambda 3 in LaunchScreen
    internal var lambda_3: @Composable () -> Unit =
        {
            val splash = CmsSplashScreen("https://example.com/image.png", 1.0f, "This is a splash screen")

            val footer = CmsFooter(persistentListOf())

            LaunchScreen(LaunchUiState.Loaded(footer, splash), { }, { })
        }
    // End lambda 3 in LaunchScreen
}
