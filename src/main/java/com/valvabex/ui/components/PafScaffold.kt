package com.valvabex.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.message.PafMessageHost
import com.valvabex.ui.components.message.PafMessageCollector
import com.valvabex.ui.components.message.PafMessageHostState
import com.valvabex.ui.components.message.PafSnackbar
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.components.surface.PafSurfaceType
import com.valvabex.ui.theme.LocalSurface
import com.valvabex.ui.theme.PafTheme

/**
 * A container for displaying messages which connects to the [PafMessageManager] in order to present [PafMessage]s.
 *
 * Use this Composable as part of the root Composable for the entire screen/component.
 *
 * @param modifier The modifier for the container.
 */
@Composable
fun PafMessageContainer(
    modifier: Modifier = Modifier,
) {
    // Remembered so the host state, and any message it is showing, survives recomposition instead
    // of being recreated each time.
    val messageHostState = remember { PafMessageHostState() }
    val context = LocalContext.current
    val messageManager = LocalPafMessageManager.current

    // Collect "messages" and send them to the hostState
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the container enters composition and stops
        // when it leaves. A later change to the manager, context or host state does not restart
        // it.
        messageManager.messages.collect(PafMessageCollector(context, messageHostState))
    }

    // Render any messages from the hostState
    PafMessageHost(
        hostState = messageHostState,
        modifier = modifier,
        content = { message -> PafSnackbar(message = message) }
    )
}

/**
 * A scaffold component that provides a basic structure for screens with convenient access to the [PafMessageManager].
 *
 * This scaffold includes a Material 3 [Scaffold] with a [PafMessageContainer] for displaying messages.
 *
 * Use the [PafMessageManager] API to display messages.
 *
 * @param modifier The [Modifier] for customizing the scaffold's appearance and behavior.
 * @param surfaceType The surface type that determines the scaffold's color scheme.
 * @param contentWindowInsets Window insets for the content area. Default is [PafScaffoldDefaults.contentWindowInsets].
 * @param content The main content to display within the scaffold.
 */
@Composable
fun PafScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    surfaceType: PafScaffoldSurfaceType = PafScaffoldSurfaceType.Primary,
    contentWindowInsets: WindowInsets = PafScaffoldDefaults.contentWindowInsets,
    content: @Composable () -> Unit
) {
    // Provide LocalSurface with the surface type, falling back to the primary surface
    val colorSurface = surfaceType.type?.colorSurface ?: PafSurfaceType.Primary.colorSurface
    // The color lookups below and all scaffold slots run inside this provider, so they see this
    // scaffold's surface rather than the enclosing one.
    CompositionLocalProvider(LocalSurface provides colorSurface) {

        // Get the container color from the type
        val containerColor = when (surfaceType) {
            is PafScaffoldSurfaceType.Custom -> {
                // A Custom type may leave the color unspecified, in which case the theme
                // background is used, as for every other type.
                surfaceType.containerColor.takeOrElse { PafTheme.colors.background() }
            }
            else -> PafTheme.colors.background()
        }

        // Get the topbar container color from the type
        val topbarContainerColor = when (surfaceType) {
            is PafScaffoldSurfaceType.Custom -> {
                // Same fallback as the container color, applied separately so the top bar can
                // differ from the body.
                surfaceType.topbarContainerColor.takeOrElse { PafTheme.colors.background() }
            }
            else -> PafTheme.colors.background()
        }

        // Content color is always the theme foreground, whatever the surface type.
        val contentColor = PafTheme.colors.foreground()

        val scaffoldFabPosition = PafScaffoldDefaults.fabPosition

        // The underlying M3 scaffold
        Scaffold(
            modifier = modifier,
            topBar = {
                PafScaffoldTopBar(
                    containerColor = topbarContainerColor,
                    topBar = topBar,
                )
            },
            bottomBar = bottomBar,
            snackbarHost = { PafMessageContainer() },
            floatingActionButton = floatingActionButton,
            floatingActionButtonPosition = scaffoldFabPosition,
            containerColor = containerColor,
            contentColor = contentColor,
            contentWindowInsets = contentWindowInsets,
        ) { innerPadding ->
            PafScaffoldContent(
                content = content,
                innerPadding = innerPadding
            )
        }
    }
}

/**
 * The compliance bar above the top bar, on its own container colour.
 */
@Composable
private fun PafScaffoldTopBar(
    containerColor: Color,
    topBar: @Composable () -> Unit,
) {
    Column(modifier = Modifier.background(containerColor)) {
        LocalPafComplianceBarFactory.current.CreateBar()
        topBar()
    }
}

/**
 * The body, inset by the padding the scaffold leaves for its bars.
 */
@Composable
private fun PafScaffoldContent(
    content: @Composable () -> Unit,
    innerPadding: PaddingValues,
) {
    Box(modifier = Modifier.padding(innerPadding).consumeWindowInsets(innerPadding)) {
        content()
    }
}

@PreviewLightDark
@Composable
private fun PafScaffoldPreview() {
    PafTheme {
        // A surface container using the 'background' color from the theme
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            // Uses every default, so this previews the Primary surface type.
            PafScaffold {
                PafText(text = pafTextOf("Content"))
            }
        }
    }
}
