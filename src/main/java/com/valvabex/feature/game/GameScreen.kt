/*
 * Hosts a game inside a WebView as a Compose screen, choosing what to draw from a GameUiState and
 * sending user and page actions back through a GameUiEvent sink. GameScreen makes the system bars
 * transparent while the screen is shown. ScreenLayout places the back and deposit buttons in a top
 * bar, or in side columns when the window height is compact. GameScreenWebView loads the game's
 * HTML and registers a JavaScript message listener when the view is created. Page messages are
 * turned into deposit or back events, and the listener is removed on destroy just before
 * OnDisposed is sent.
 */
package com.valvabex.feature.game

import android.net.Uri
import android.util.Log
import android.webkit.WebView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import androidx.window.core.layout.WindowHeightSizeClass
import coil.request.ImageRequest
import com.valvabex.core.id.GameSlug
import com.valvabex.core.navigation.findComponentActivity
import com.valvabex.core.resources.R
import com.valvabex.core.web.PafWebView
import com.valvabex.core.web.WebviewUrlInterceptor
import com.valvabex.core.web.pafWebPageSettings
import com.valvabex.core.web.rememberWebViewStateWithHTMLData
import com.valvabex.data.games.model.Game
import com.valvabex.data.games.model.LaunchTarget
import com.valvabex.data.games.model.LaunchType
import com.valvabex.data.games.model.Thumbnail
import com.valvabex.ui.components.LocalPafComplianceBarFactory
import com.valvabex.ui.components.LocalPafComplianceBarSettings
import com.valvabex.ui.components.PafComplianceBarFactory
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.ProvideComplianceBarSettings
import com.valvabex.ui.components.loader.PafLinearLoader
import com.valvabex.ui.components.surface.PafActionIconButton
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.titlebar.PafBackButton
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.PafPreview
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

/**
 * Name of the object the listener exposes to page scripts. Adding and removing the listener both
 * use this constant, so it must stay the same in both calls.
 */
private const val WEB_MESSAGE_LISTENER_OBJECT = "androidMessageReceiver"

@Composable
internal fun GameScreen(uiState: GameUiState, eventSink: (GameUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // This can be null if the context does not resolve to an activity; the safe calls below then
    // skip the system bar changes.
    val activity = LocalContext.current.findComponentActivity()

    // Keyed on Unit, so the dark bars are set once when the screen enters composition. onDispose
    // calls enableEdgeToEdge with its default styles when the screen leaves.
    DisposableEffect(Unit) {
        activity?.enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT),
        )
        onDispose { activity?.enableEdgeToEdge() }
    }

    // Every composable in this block, including the compliance bar, reads the on-primary text
    // colour from these settings.
    ProvideComplianceBarSettings(
        contentColor = PafTheme.legacyColors.textOnPrimary,
    ) {
        val backgroundColor = Color.Black
        // Bingo games bring their own navigation, so the top bar is hidden for them
        val showTopBar = uiState !is GameUiState.Success || uiState.launchType != LaunchType.BINGO
        // Loading and error states hide deposit. For example, Success with BINGO gives showTopBar
        // false and showComplianceBar true, while Loading gives true and false.
        val showComplianceBar = uiState is GameUiState.Success

        // The header slot is drawn under the button rows, so the loading box fills the whole
        // screen behind them.
        ScreenLayout(
            background = backgroundColor,
            showDeposit = showComplianceBar,
            showBack = showTopBar,
            onEvent = eventSink,
            topBar = {
                if (uiState is GameUiState.Success) {
                    // The title appears only when a Success state holds a game; other states leave
                    // the slot empty.
                    PafText(pafTextOf(uiState.game.name))
                }
            },
            modifier = Modifier.fillMaxSize(),
            header = {
                if (uiState is GameUiState.Loading) {
                    // LoadingContent is only an empty box, so while loading the screen shows just
                    // the black background and the back button.
                    LoadingContent(Modifier.fillMaxSize())
                }
            },
            content = { GameScreenContent(uiState, modifier, backgroundColor, eventSink) },
        )
    }
}

/**
 * Lays out a background-coloured screen with an optional back button, a title slot, an optional
 * deposit button and a content area. The two buttons sit in a top bar on taller windows and in
 * 56dp side columns on compact-height windows.
 */
@Composable
private fun ScreenLayout(
    background: Color,
    showBack: Boolean,
    showDeposit: Boolean,
    onEvent: (GameUiEvent) -> Unit,
    topBar: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    val iconsColor = PafTheme.legacyColors.textOnPrimary
    // In landscape on phones the navigation buttons move to the sides of the content
    val compactScreen =
        currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass == WindowHeightSizeClass.COMPACT

    // Box children stack in order, so the header drawn first stays behind the Row below.
    Box(modifier = modifier.background(background)) {
        header()

        // Safe-drawing insets keep the buttons and content clear of the transparent system bars
        // and cutouts set up by GameScreen.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            verticalAlignment = Alignment.Top,
        ) {
            // Compact height puts the back button in its own square column on the left, which
            // leaves the full height for the content.
            if (compactScreen && showBack) {
                Box(
                    Modifier
                        .size(56.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    PafBackButton(
                        contentColor = iconsColor,
                        onClick = { onEvent(GameUiEvent.OnBack) },
                    )
                }
            }
            // The weight lets the scaffold take whatever width the side columns leave. Its content
            // insets are zero because the surrounding Row has already applied the safe-drawing
            // padding, so the insets are not applied twice.
            PafScaffold(
                modifier = Modifier.weight(1f),
                topBar = {
                    if (!compactScreen && showBack) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            PafBackButton(
                                contentColor = iconsColor,
                                onClick = { onEvent(GameUiEvent.OnBack) },
                            )
                            Box(Modifier.weight(1f)) {
                                topBar()
                            }
                            if (showDeposit) {
                                PafActionIconButton(
                                    onClick = { onEvent(GameUiEvent.OnDeposit) },
                                    icon = {
                                        PafIcon(
                                            source = pafImageOf(com.valvabex.core.resources.R.drawable.ic_deposit),
                                            color = iconsColor,
                                        )
                                    },
                                )
                            }
                        }
                    }
                },
                surfaceType = PafScaffoldSurfaceType.Custom(
                    Color.Transparent,
                    Color.Transparent,
                ),
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
                content = { content() },
            )
            // Deposit goes to a right-hand column only when compact; otherwise it is already in
            // the top bar, so it never appears twice.
            if (showDeposit) {
                if (compactScreen) {
                    Box(
                        Modifier
                            .size(56.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        PafActionIconButton(
                            onClick = { onEvent(GameUiEvent.OnDeposit) },
                            icon = {
                                PafIcon(
                                    source = pafImageOf(com.valvabex.core.resources.R.drawable.ic_deposit),
                                    color = iconsColor,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The url argument is loaded as HTML data with the text/html mime type rather than navigated to,
 * which is why SuccessContent passes the state's html here.
 */
@Composable
private fun GameScreenWebView(url: String, userAgent: String, modifier: Modifier = Modifier, onEvent: (GameUiEvent) -> Unit) {
    val uri = LocalUriHandler.current
    // The client is rebuilt only when the URI handler changes. A load failure emits
    // OnGameLoadFailed with the failed_to_load title and description strings, and the interceptor
    // set holds a UserUrlOpen built from that handler.
    val webViewClient = remember(uri) {
        GameWebViewClient(
            {
                onEvent(
                    GameUiEvent.OnGameLoadFailed(
                        pafTextOf(R.string.failed_to_load_title),
                        pafTextOf(R.string.failed_to_load_desc),
                    ),
                )
            },
            setOf(
                WebviewUrlInterceptor.UserUrlOpen(uri),
            ),
        )
    }
    // Preview rendering skips the settings changes below.
    val isInPreview = LocalInspectionMode.current
    val webState = rememberWebViewStateWithHTMLData(url, mimeType = "text/html")
    val extraContentColor = Color.Black
    // Remembered on its inputs, so a changed user agent or sink gives a new callback. The app
    // value is appended after a space; for example userAgent "X/1" yields "<default agent> X/1".
    val onCreated: (WebView) -> Unit = remember(isInPreview, onEvent, userAgent) {
        { view ->
            addWebMessageListener(onEvent, view)
            if (!isInPreview) {
                view.settings!!.apply {
                    pafWebPageSettings()
                    userAgentString = "$userAgentString $userAgent"
                }
            }
        }
    }
    // The listener is removed before OnDisposed is sent, so a page message cannot reach the sink
    // after disposal is reported.
    val onDestroy: (WebView) -> Unit = remember(onEvent) {
        { view ->
            removeWebMessageListener(view)
            onEvent(GameUiEvent.OnDisposed)
        }
    }
    PafWebView(
        state = webState,
        modifier = modifier,
        onCreated = onCreated,
        onDestroy = onDestroy,
        webViewClient = webViewClient,
    )
}

/**
 * Registers the listener only when the WebView supports WEB_MESSAGE_LISTENER; otherwise a log line
 * is written and page messages are never received. The "*" origin rule matches pages from any
 * origin. Message data must equal an enum constant name exactly and is case-sensitive:
 * "OPEN_DEPOSIT" maps to OnDeposit, while "open_deposit", unknown text or null data all give null.
 */
private fun addWebMessageListener(onEvent: (GameUiEvent) -> Unit, view: WebView) {
    val isWebListenerSupported = WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)
    if (isWebListenerSupported) {
        WebViewCompat.addWebMessageListener(
            view,
            WEB_MESSAGE_LISTENER_OBJECT,
            mutableSetOf("*"),
        ) { _: WebView, message: WebMessageCompat, _: Uri, _: Boolean, _: JavaScriptReplyProxy ->

            val event = message.data?.let { data -> GameWebViewEvent.values().firstOrNull { e -> e.name == data } }

            when (event) {
                // These known events are only logged; no UI event is sent for them.
                GameWebViewEvent.OPEN_GAME,
                GameWebViewEvent.OPEN_HELPDESK,
                GameWebViewEvent.KEEP_ALIVE,
                GameWebViewEvent.SESSION_EXPIRED,
                GameWebViewEvent.SEND_TRACKING_EVENT,
                -> {
                    Log.d("GameScreenWebView", "WebView message: ${message.data}")
                }
                GameWebViewEvent.OPEN_DEPOSIT -> onEvent(GameUiEvent.OnDeposit)
                GameWebViewEvent.CLOSE_GAME -> onEvent(GameUiEvent.OnBack)
                null -> {
                    Log.d("GameScreenWebView", "WebView message is null")
                }
            }
        }
    } else {
        Log.d("GameScreenWebView", "WebViewFeature.WEB_MESSAGE_LISTENER is not supported")
    }
}

/**
 * This call is guarded by the same feature check as the add, so unsupported WebViews skip it and
 * there is nothing to remove.
 */
private fun removeWebMessageListener(view: WebView) {
    val isListenerSupported = WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)
    if (isListenerSupported) {
        WebViewCompat.removeWebMessageListener(view, WEB_MESSAGE_LISTENER_OBJECT)
    }
}

/**
 * Compliance bar factory used by the previews. It reads the current bar settings, provides their
 * content colour as LocalPafContentColor, and then invokes the composable returned by
 * CreateBarContent(settings).
 */
private val complianceBarFactory = object : PafComplianceBarFactory {
    @Composable
    override fun CreateBar() {
        val settings = LocalPafComplianceBarSettings.current
        CompositionLocalProvider(
            LocalPafContentColor provides settings.contentColor,
        ) {
            CreateBarContent(settings)()
        }
    }
}

/**
 * Full-screen error layout. The image area takes all height left over after the texts and button.
 * A null image shows a tinted error icon on a base-coloured panel. A real image fills the height,
 * with a 200dp gradient at the bottom fading toward backgroundColor.
 */
@Composable
internal fun ErrorContent(
    image: PafImageResource?,
    title: PafTextResource,
    message: PafTextResource,
    resource: PafTextResource,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(PafTheme.spacing.xxl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(PafTheme.spacing.medium)
                .clip(PafTheme.shapes.m),
            contentAlignment = Alignment.TopStart,
        ) {
            if (image == null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(PafTheme.colors.materialBase()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The icon takes 20% of the panel's width and height and is centred in it.
                    val boxSize = Modifier.fillMaxSize(0.2f)
                    PafImage(
                        source = pafImageOf(Icons.Default.Error),
                        colorFilter = ColorFilter.tint(PafTheme.colors.itemBackground()),
                        modifier = boxSize.align(Alignment.Center),
                    )
                }
            } else {
                PafImage(
                    source = image,
                    contentScale = ContentScale.FillHeight,
                    modifier = Modifier.fillMaxSize(),
                )
                // The gradient runs from 0 to 700 pixels but the box is 200dp tall. At density 2.0
                // that is 400px, so the bottom edge reaches about 57% of the way to
                // backgroundColor.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .requiredHeight(200.dp)
                        .align(Alignment.BottomStart)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, backgroundColor), 0f, 700f)),
                )
            }
        }
        Spacer(Modifier.height(PafTheme.spacing.xl))
        Column(
            modifier = Modifier.padding(horizontal = PafTheme.spacing.xl),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PafText(
                text = title,
                color = PafTheme.legacyColors.textOnPrimary,
                style = PafTheme.typography.sectionTitle,
            )
            Spacer(Modifier.height(PafTheme.spacing.medium))
            PafText(
                text = message,
                color = PafTheme.legacyColors.textOnPrimary,
                style = PafTheme.typography.regular,
            )
            Spacer(Modifier.height(PafTheme.spacing.xxl))
            // The button spans the column width and shows the resource text; the caller decides
            // what onClick does.
            PafButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            ) {
                PafText(resource)
            }
        }
    }
}

/**
 * Draws nothing itself and only takes up the space given by the modifier.
 */
@Composable
internal fun LoadingContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier)
}

/**
 * Passes the state's HTML and user agent to the WebView and forwards the sink for page and load
 * events.
 */
@Composable
internal fun SuccessContent(state: GameUiState.Success, eventSink: (GameUiEvent) -> Unit, modifier: Modifier = Modifier) {
    GameScreenWebView(state.html, state.userAgent, modifier = modifier, eventSink)
}

/**
 * Previews a Success state with LaunchType.DEFAULT, so the top bar, title and deposit button all
 * show. Previews provide the local compliance bar factory first.
 */
@Preview
@Composable
private fun GameScreenSuccessPreview() {
    PafPreview {
        CompositionLocalProvider(LocalPafComplianceBarFactory provides complianceBarFactory) {
            GameScreen(
                uiState = GameUiState.Success(
                    null,
                    LaunchType.DEFAULT,
                    "",
                    Game(
                        GameSlug("loading"),
                        "loading",
                        "loading",
                        "loading",
                        Thumbnail(
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                        ),
                        Thumbnail(
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                            { pafImageOf(R.drawable.paf_logo_horizontal) },
                        ),
                        "",
                        "loading",
                        false,
                        null,
                        LaunchTarget.Game,
                    ),
                    "",
                    false,
                ),
                eventSink = {},
            )
        }
    }
}

/**
 * Previews the Loading state: the empty loading box with back button and no deposit.
 */
@Preview
@Composable
private fun GameScreenLoadingPreview() {
    PafPreview {
        CompositionLocalProvider(LocalPafComplianceBarFactory provides complianceBarFactory) {
            GameScreen(
                uiState = GameUiState.Loading,
                eventSink = {},
            )
        }
    }
}

/**
 * Previews an Error.Unknown state built from plain text values and a null final argument.
 */
@Preview
@Composable
private fun GameScreenErrorPreview() {
    PafPreview {
        CompositionLocalProvider(LocalPafComplianceBarFactory provides complianceBarFactory) {
            GameScreen(
                uiState = GameUiState.Error.Unknown(
                    pafTextOf("Blocked"),
                    pafTextOf("You have been blocked"),
                    null,
                ),
                eventSink = {},
            )
        }
    }
}
