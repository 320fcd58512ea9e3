/*
 * Renders three tappable compliance buttons, for self test, game limits and game pause, that wrap
 * onto further lines when the width runs out. The public entry point collects the login state from
 * a Hilt-provided view model and passes it to a private layout function. That layout builds every
 * button with one shared, styled button composable. Two buttons navigate through the app
 * navigator, and the third opens an external URL through the platform URI handler. The login state
 * changes only where the game limits button leads.
 */
package com.valvabex.feature.compliance

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.core.navigation.PafScreenRoute
import com.valvabex.core.resources.R as CoreR
import com.valvabex.data.login.model.UserAuthentication
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.getString
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf

@Composable
fun PafGamePauseBar(model: PafGamePauseBarViewModel = hiltViewModel()) {
    // Collection runs only while the lifecycle is at least started, and each new emission
    // recomposes the bar with the latest login state.
    val authentication by model.loggedInState.collectAsStateWithLifecycle()
    PafGamePauseBarComponent(authentication = authentication)
}

@Composable
internal fun PafGamePauseBarButton(
    icon: PafImageResource.DrawableResource,
    description: PafTextResource.AndroidStringResource,
    title: PafTextResource.AndroidStringResource,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The string is resolved here so that the semantics block below captures a plain string.
    val contentDescription = description.getString()
    // The outer box takes the click. The inner box's clearAndSetSemantics drops the icon and title
    // semantics, so accessibility services announce only the description.
    Box(modifier = modifier.clickable(onClick = onClick), contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDescription }
                .border(border = PafGamePauseBarStyle.border).background(color = PafGamePauseBarStyle.background)
                .padding(all = PafGamePauseBarStyle.padding),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                PafImage(source = icon, modifier = Modifier.size(PafGamePauseBarStyle.imageSize))
                // The spacer gets padding on all sides rather than a width, so the gap between
                // icon and title is twice imageSpacing wide.
                Spacer(modifier = Modifier.padding(PafGamePauseBarStyle.imageSpacing))
                PafText(
                    text = title,
                    color = PafGamePauseBarStyle.textColor,
                    style = PafGamePauseBarStyle.textStyle,
                )
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PafGamePauseBarComponent(
    authentication: UserAuthentication,
    modifier: Modifier = Modifier,
) {
    val navigator = LocalNavigator.current
    val uriHandler = LocalUriHandler.current
    // Buttons that don't fit on one line wrap onto the next line, and each line is centered with
    // the style's spacing between items.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement
            .spacedBy(space = PafGamePauseBarStyle.spacing, alignment = Alignment.CenterHorizontally),
    ) {
        PafGamePauseBarButton(
            icon = pafImageOf(CoreR.drawable.self_test),
            description = pafTextOf(R.string.self_test_description),
            title = pafTextOf(R.string.self_test),
            onClick = { navigator.navigateTo(route = PafScreenRoute.SelfTest) },
        )
        PafGamePauseBarButton(
            icon = pafImageOf(CoreR.drawable.ic_game_limits),
            description = pafTextOf(R.string.game_limits_description),
            title = pafTextOf(R.string.game_limits),
            onClick = if (authentication is UserAuthentication.LoggedIn) {
                { navigator.navigateTo(route = PafScreenRoute.ProfileLimits) }
            } else {
                { navigator.navigateTo(route = PafScreenRoute.LoginRequired) }
            },
        )
        // stringResource is composable, so it is read during composition and cannot be called
        // inside the onClick lambda.
        val gamePauseUrl = stringResource(R.string.game_pause_url)
        PafGamePauseBarButton(
            icon = pafImageOf(CoreR.drawable.ic_game_pause),
            description = pafTextOf(R.string.game_pause_description),
            title = pafTextOf(R.string.game_pause),
            onClick = { uriHandler.openUri(uri = gamePauseUrl) },
        )
    }
}

/**
 * Renders the layout with a fixed logged-in state and no view model.
 */
@Composable
private fun PafGamePauseBarPreview() {
    PafGamePauseBarComponent(authentication = UserAuthentication.LoggedIn)
}
