/*
 * Draws the login screen: a full-bleed background image, a transparent scaffold, a logo, an
 * optional CMS splash, app update information, and a bottom sheet that a weighted spacer pushes to
 * the bottom. LoginScreen shows either the LoadingContent placeholder or the interactive
 * SuccessContent, depending on LoginUiState.isLoading, and animates between them keyed on the
 * selected login method. SuccessContent never changes state itself. Each user action (selecting,
 * launching, cancelling or changing a method) becomes a LoginEvent sent to loginEventSink, and the
 * result comes back as a new uiState. Terms acceptance state is produced by calling the supplied
 * composable lambda from inside the method content.
 */
package se.valvabex.casino.feature.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valvabex.core.resources.R
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.cms.model.CmsSplashScreen
import com.valvabex.domain.agreements.AcceptPlayerTermsUiState
import com.valvabex.feature.agreements.AcceptPlayerTerms
import com.valvabex.feature.footer.PafCmsFooter
import com.valvabex.feature.footer.PafCmsSplash
import com.valvabex.feature.login.AcceptTermsContentData
import com.valvabex.feature.login.LaunchLoginMethod
import com.valvabex.feature.login.LoginMethod
import com.valvabex.feature.login.LoginMethodContent
import com.valvabex.feature.login.LoginMethods
import com.valvabex.ui.components.PafDivider
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.loader.shadowLoader
import com.valvabex.ui.components.surface.PafBottomSheetSurface
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding
import com.valvabex.ui.theme.headerPadding
import com.valvabex.ui.theme.modifier.pafMinimumInteractiveSize

import kotlinx.collections.immutable.persistentListOf

/**
 * Screen that displays the login process.
 *
 * @param uiState Current UI state of the login process.
 * @param onLoginComplete Callback invoked with the login result.
 * @param acceptTermsState Composable lambda for accept terms UI state.
 * @param loginEventSink Receiver of the screen's login events.
 * @param modifier Optional [Modifier] for styling.
 */
@Composable
fun LoginScreen(
    uiState: LoginUiState,
    onLoginComplete: (AccessRequirements) -> Unit,
    acceptTermsState: @Composable (AcceptTermsContentData) -> AcceptPlayerTermsUiState,
    loginEventSink: (LoginEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box stacks its children, so the background image drawn first sits behind the scaffold,
    // whose transparent container lets it show through.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        PafImage(
            pafImageOf(R.drawable.paf_background),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // The zeroed insets mean the scaffold adds no system-bar padding of its own.
        // SuccessContent applies navigation bar and IME padding itself, inside the sheet.
        PafScaffold(
            modifier = Modifier.fillMaxSize(),
            surfaceType = PafScaffoldSurfaceType.Custom(
                containerColor = Color.Transparent
            ),
            // Content insets are zeroed
            contentWindowInsets = WindowInsets(left = 0.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The fixed 48dp height with ContentScale.Fit keeps the logo's aspect ratio and
                // scales its width to match.
                PafImage(
                    pafImageOf(R.drawable.paf_rgb_neg),
                    modifier = Modifier
                        .padding(horizontal = PafTheme.spacing.xl)
                        .height(48.dp),
                    contentScale = ContentScale.Fit
                )
                // The splash and the column share this Box, so the column, drawn second, is
                // layered over the splash.
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The splash appears only when the state carries one and is centred at the top
                    // regardless of the Box's TopStart alignment.
                    uiState.splash?.let {
                        PafCmsSplash(
                            splashScreenUi = it,
                            color = PafTheme.legacyColors.textOnPrimary,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        AppUpdateInformation(
                            uiState.appUpdateState,
                            modifier = Modifier.padding(PafTheme.spacing.xl)
                        )
                        // The weighted spacer takes all remaining height, which pins the bottom
                        // sheet to the bottom; without it the sheet would sit directly under the
                        // update information.
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                        )
                        PafBottomSheetSurface {

                            // contentKey decides when a transition runs. States whose loginMethod
                            // strings match, for example isLoading going from true to false with
                            // the same method, update in place without animating. Selecting a
                            // method turns a null key into that method's string and animates. A
                            // null loginMethod gives a null key.
                            AnimatedContent(
                                targetState = uiState,
                                modifier = Modifier.fillMaxWidth(),
                                label = "content",
                                contentKey = { it.loginMethod?.toString() }
                            ) {
                                // The lambda's own state is used instead of the outer uiState, so
                                // the outgoing content keeps drawing its own state while the
                                // transition runs.
                                if (it.isLoading) {
                                    LoadingContent()
                                } else {
                                    SuccessContent(
                                        state = it,
                                        onLoginComplete = onLoginComplete,
                                        acceptTermsState = acceptTermsState,
                                        loginEventSink = loginEventSink
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview builds a non-loading LoginUiState from a LoginState fixture, so it always renders
 * SuccessContent with an empty footer and a fixed splash. The two positional arguments fill the
 * parameters between appUpdateState and launchLoginMethod.
 */
@Composable
private fun PreviewLoginScreen(
    state: LoginState,
) {
    PafTheme {
        // The acceptTermsState lambda ignores its input and returns the fixture's terms state
        // every time.
        LoginScreen(
            uiState = LoginUiState(
                isLoading = false,
                loginMethod = state.method,
                footer = CmsFooter(persistentListOf()),
                splash = CmsSplashScreen(
                    imageUrl = "",
                    aspectRatio = 1f,
                    text = ""
                ),
                selectableMethods = state.methods,
                appUpdateState = state.appUpdateUiState,
                null,
                false,
                launchLoginMethod = LaunchLoginMethod.Idle
            ),
            onLoginComplete = {},
            acceptTermsState = { state.acceptTermsState },
            loginEventSink = {},
        )
    }
}

/**
 * ErrorContent shows a centred title and message taken from the generic unknown-error strings,
 * inset horizontally by the xl spacing.
 */
@Composable
private fun ErrorContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = PafTheme.spacing.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header padding above the title and footer padding below the message both use xxl, giving
        // the block symmetric outer spacing.
        PafText(
            modifier = Modifier
                .headerPadding(PafTheme.spacing.xxl)
                .fillMaxWidth(),
            text = pafTextOf(R.string.error_title_unknown),
            style = PafTheme.typography.sectionTitle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
        PafText(
            modifier = Modifier
                .fillMaxWidth()
                .footerPadding(PafTheme.spacing.xxl),
            text = pafTextOf(R.string.error_unknown),
            style = PafTheme.typography.regular,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * LoadingContent is the placeholder shown while isLoading is true. It lays out the same title, a
 * spacer, a full-width button and a footer, with the button and footer marked by
 * shadowLoader(true).
 */
@Composable
internal fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fully qualified R resolves this string from the login feature's own resources,
        // because the imported R refers to the core resources module.
        PafText(
            modifier = Modifier.headerPadding(PafTheme.spacing.xl),
            text = pafTextOf(se.valvabex.casino.feature.login.R.string.title_login),
            style = PafTheme.typography.sectionTitle
        )
        // This empty Box draws nothing and only reserves space of the minimum interactive size in
        // the column.
        Box(
            modifier = Modifier.pafMinimumInteractiveSize()
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
        // The placeholder button has an empty onClick and no content, so tapping it during loading
        // does nothing.
        PafButton(
            modifier = Modifier
                .fillMaxWidth()
                .shadowLoader(true),
            onClick = {}
        ) {}
        // The footer is given an empty item list because no CMS footer data is used while loading.
        PafCmsFooter(
            footer = CmsFooter(persistentListOf()),
            modifier = Modifier.shadowLoader(true)
        )
    }
}

/**
 * SuccessContent shows the title and the login-method UI inside a vertically scrolling column. It
 * turns every callback from LoginMethods and LoginMethodContent into a LoginEvent, except
 * onLoginComplete, which it passes through unchanged.
 */
@Composable
internal fun SuccessContent(
    state: LoginUiState,
    onLoginComplete: (AccessRequirements) -> Unit,
    acceptTermsState: @Composable (AcceptTermsContentData) -> AcceptPlayerTermsUiState,
    loginEventSink: (LoginEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scroll state is remembered per SuccessContent instance, so each keyed content inside
    // AnimatedContent keeps its own scroll position.
    val scrollState = rememberScrollState()
    // The navigation-bar and IME padding come before verticalScroll, so the scrolling viewport
    // shrinks above the keyboard and the contents scroll inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PafText(
            modifier = Modifier
                .fillMaxWidth()
                .headerPadding(PafTheme.spacing.xxl),
            text = pafTextOf(se.valvabex.casino.feature.login.R.string.title_login),
            style = PafTheme.typography.largeSemibold,
            textAlign = TextAlign.Center
        )
        // Each callback is wrapped in remember(loginEventSink), so it keeps the same identity
        // across recompositions until the sink changes. Launching sends
        // OnLaunchLoginMethod(Launch(method)), selecting sends OnLoginMethodSelected with a
        // possibly null method, and changing method sends OnLoginMethodSelected(null) to clear the
        // selection.
        LoginMethods(
            selectableMethods = state.selectableMethods,
            loginMethod = state.loginMethod,
            launchedLoginMethod = state.launchLoginMethod,
            footer = state.footer,
            onLaunchLoginFlow = remember(loginEventSink) {
                { method: LoginMethod ->
                    loginEventSink(
                        LoginEvent.OnLaunchLoginMethod(
                            LaunchLoginMethod.Launch(
                                method = method
                            )
                        )
                    )
                }
            },
            onSelectMethod = remember(loginEventSink) {
                { method: LoginMethod? ->
                    loginEventSink(
                        LoginEvent.OnLoginMethodSelected(
                            loginMethod = method
                        )
                    )
                }
            },
            loginMethodContent = { method ->
                LoginMethodContent(
                    method = method,
                    onCancel = remember(loginEventSink) {
                        {
                            // Cancelling only resets the launch state to Idle; it sends no
                            // selection event, so the selected method stays as it is.
                            loginEventSink(
                                LoginEvent.OnLaunchLoginMethod(
                                    launchLoginMethod = LaunchLoginMethod.Idle
                                )
                            )
                        }
                    },
                    onLoginComplete = onLoginComplete,
                    acceptTermsContent = {
                        val termsState = acceptTermsState(it)
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The terms state is obtained by calling the composable
                            // acceptTermsState with the data that LoginMethodContent passes in,
                            // and it is read again on every recomposition of this block.
                            AcceptPlayerTerms(uiState = termsState)
                            PafDivider()
                        }
                    }
                )
            },
            onChangeLoginMethod = remember(loginEventSink) { { loginEventSink(LoginEvent.OnLoginMethodSelected(null)) } },
            modifier = Modifier.animateContentSize()
        )
    }
}
