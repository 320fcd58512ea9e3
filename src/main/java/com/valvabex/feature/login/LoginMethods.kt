package com.valvabex.feature.login

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.feature.footer.PafCmsFooter
import com.valvabex.feature.login.bankid.BankIdContent
import com.valvabex.feature.login.biometric.BiometricLogin
import com.valvabex.feature.login.biometric.rememberBiometricManager
import com.valvabex.feature.login.username.UsernameLogin
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.dimensions.PafIconSize
import com.valvabex.ui.icons.PafIcons
import com.valvabex.ui.components.list.PafGluedListItem
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafCard
import com.valvabex.ui.components.surface.PafSurfaceInteraction
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.color.LocalPafContentColor

import kotlinx.collections.immutable.ImmutableList

/**
 * Main composable for the login methods screen.
 *
 * @param selectableMethods The list of all selectable login methods.
 * @param loginMethod The initially selected login method. Or null if no method is selected.
 * @param launchedLoginMethod The current launched login method (if any), i.e., the content that is being shown i.e. userId, password, etc.
 * @param footer The CMS footer to display at the bottom of the login methods list.
 * @param onLaunchLoginFlow Callback invoked when the user launches the login flow with a login method.
 * @param onSelectMethod Callback invoked when a method is selected from the list.
 * @param loginMethodContent The composable content to display for the current login method. (i.e. userId, password, etc.)
 * @param onChangeLoginMethod Callback invoked when the user wants to change the selected login method.
 */
@Composable
fun LoginMethods(
    selectableMethods: ImmutableList<LoginMethod>,
    loginMethod: LoginMethod?,
    launchedLoginMethod: LaunchLoginMethod,
    footer: CmsFooter,
    onLaunchLoginFlow: (LoginMethod) -> Unit,
    onSelectMethod: (LoginMethod) -> Unit,
    loginMethodContent: @Composable (LoginMethod) -> Unit,
    onChangeLoginMethod: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(PafTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A launched method takes precedence over the selection: while it is Launch, only its
        // content is shown, and loginMethod and the footer are ignored.
        when (launchedLoginMethod) {
            is LaunchLoginMethod.Launch -> loginMethodContent.invoke(launchedLoginMethod.method)

            else -> {
                // With no selected method, the full list is shown without the footer. With one,
                // only that method's button, the change button and the footer are shown.
                if (loginMethod == null) {
                    // Show the selectable list of login methods.
                    SelectLoginMethodList(
                        selectableMethods = selectableMethods,
                        onSelectMethod = remember(onSelectMethod) { { onSelectMethod(it) } },
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    // Spacing comes from spacedBy rather than per-item padding, so adding or
                    // removing a child keeps the gaps even.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.xl),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Show the selected login method for the selection list.
                        LoginButton(
                            loginMethod = loginMethod,
                            onClick = remember(onLaunchLoginFlow, loginMethod) { { onLaunchLoginFlow(loginMethod) } },
                            modifier = Modifier.fillMaxWidth(),
                        )

                        PafButton(
                            onClick = onChangeLoginMethod,
                            style = PafButtonStyle.SecondaryOnGrouped,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .fillMaxWidth(),
                        ) {
                            ComposableSingletonsLoginMethodsKt.`lambda-2`(this)
                        }
                        // The footer sits in the spaced column, so it gets the same xl gap as the
                        // buttons.
                        PafCmsFooter(footer)
                    }
                }
            }
        }
    }
}

/**
 * Main composable showing the content of a selected login method.
 * It displays different content based on the selected login method.
 *
 * @param method The selected login method.
 * @param onCancel Callback invoked when the user cancels the login process.
 * @param onLoginComplete Callback invoked when the login process is complete with the login result.
 * @param acceptTermsContent The composable content to display for accepting terms and conditions.
 * @param modifier Composable modifier to apply to the content.
 */
@Composable
fun LoginMethodContent(
    method: LoginMethod,
    onCancel: () -> Unit,
    onLoginComplete: (AccessRequirements) -> Unit,
    acceptTermsContent: @Composable (AcceptTermsContentData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The lambda switches on the animated loginMethod, not on method. During a transition the
    // outgoing pane keeps rendering the method it was created for.
    AnimatedContent(
        targetState = method,
        label = "login method content",
        modifier = modifier,
    ) { loginMethod ->
        when (loginMethod) {
            is LoginMethod.BankId -> {
                // isQrCode is the only argument that differs from the BankIdQrCode branch.
                BankIdContent(
                    acceptTermsContent = acceptTermsContent,
                    onCancel = onCancel,
                    onLoginComplete = onLoginComplete,
                    isQrCode = false,
                )
            }

            is LoginMethod.BankIdQrCode -> {
                // Same as the BankId branch, but with the QR code shown. AnimatedContent still
                // treats the two as different targets, so switching between them animates.
                BankIdContent(
                    acceptTermsContent = acceptTermsContent,
                    onCancel = onCancel,
                    onLoginComplete = onLoginComplete,
                    isQrCode = true,
                )
            }

            is LoginMethod.Biometric -> {
                // The manager is remembered only inside the Biometric branch. Switching to another
                // method drops it, and returning to Biometric creates a new one.
                val biometricManager = rememberBiometricManager()
                BiometricLogin(
                    onCancel = onCancel,
                    onLoginComplete = onLoginComplete,
                    acceptTermsContent = acceptTermsContent,
                    biometricManager = biometricManager,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            is LoginMethod.Username -> {
                UsernameLogin(
                    onCancel = onCancel,
                    onLoginComplete = onLoginComplete,
                    acceptTermsContent = acceptTermsContent,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Composable showing a list of selectable login methods.
 * Handles calling [onSelectMethod] with the correct [LoginMethod] when a method is selected.
 *
 * @param selectableMethods The list of all selectable login methods.
 * @param onSelectMethod Callback invoked when a login method is selected.
 * @param modifier Composable modifier to apply to the column.
 */
@Composable
private fun SelectLoginMethodList(
    selectableMethods: ImmutableList<LoginMethod>,
    modifier: Modifier = Modifier,
    onSelectMethod: (LoginMethod) -> Unit,
) {
    // The caller's modifier goes on the inner Column, not the card, so the fillMaxWidth passed in
    // sizes the content inside the card.
    PafCard {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row's click lambda is keyed on both the callback and its method. If the list is
            // reordered, a slot's lambda is rebuilt rather than keeping the method that was there
            // before. The test tag is the method's class name, so two entries of the same class
            // share a tag. Rows here never show the loader.
            selectableMethods.forEach { method ->
                LoginMethodRow(
                    loginMethod = method,
                    isLoading = false,
                    onClick = remember(onSelectMethod, method) { { onSelectMethod(method) } },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(method::class.java.name),
                )
            }
        }
    }
}

/**
 * A clickable list row showing a login method's icon and text, with a trailing
 * indicator that switches to a loader while [isLoading] is true.
 *
 * @param loginMethod The login method to display.
 * @param isLoading Whether a loader is shown in the trailing slot.
 * @param onClick Callback invoked when the row is clicked.
 * @param modifier Composable modifier to apply to the row.
 */
@Composable
fun LoginMethodRow(
    loginMethod: LoginMethod,
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is the click target; there is no separate button in the trailing slot.
    PafGluedListItem(
        modifier = modifier,
        interaction = PafSurfaceInteraction.Clickable(onClick = onClick),
        leading = {
            PafIcon(loginMethod.icon)
        },
        trailing = {
            ProgressCrossfade(isLoading = isLoading) {
                // Shown whenever isLoading is false.
                PafIcon(PafIcons.ChevronRight)
            }
        },
    ) {
        PafText(
            text = loginMethod.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * A floating button showing a login method's icon and text.
 *
 * @param loginMethod The login method to display.
 * @param onClick Callback invoked when the button is clicked.
 * @param modifier Composable modifier to apply to the button.
 */
@Composable
fun LoginButton(
    loginMethod: LoginMethod,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    PafButton(
        onClick = onClick,
        modifier = modifier,
        elevation = ShadowElevationStyle.Floater,
    ) {
        // The icon and text sit in a centered row with a small gap inside the floating button.
        Row(
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PafIcon(loginMethod.icon)
            PafText(loginMethod.text)
        }
    }
}

/**
 * Crossfades between a small circular loader (while [isLoading] is true) and [content].
 *
 * @param isLoading Whether the loader is shown instead of [content].
 * @param modifier Composable modifier to apply to the crossfade.
 * @param content The content shown when not loading.
 */
@Composable
fun ProgressCrossfade(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Crossfade(
        targetState = isLoading,
        modifier = modifier,
        label = "login row icon",
    ) { loading ->
        if (loading) {
            // The loader is fixed to the small icon size and takes the current content color, so
            // it follows the surrounding tint.
            PafCircularLoader(
                modifier = Modifier.size(PafIconSize.Small.size.dp),
                color = LocalPafContentColor.current,
                strokeWidth = 2.dp,
            )
        } else {
            // Content is composed only while not loading, apart from the crossfade overlap. Any
            // state it holds is dropped while the loader shows.
            content()
        }
    }
}
