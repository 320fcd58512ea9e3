/*
 * Renders the user-details screen from a UserDetailsUiState and reports every user action through
 * one eventSink callback. UserDetailsScreen chooses one of three bodies by state: a centred
 * loader, a full-screen error whose retry button calls the state's onRetry, or a scrollable form.
 * In the form the name is read-only. Street, postal code and city send change events and show
 * their invalid flags. Phone and email change only through edit buttons, and the save button sends
 * Update. No field value is held here, so typed text appears only when the caller passes a new
 * uiState.
 */
package se.valvabex.casino.feature.userdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.valvabex.core.navigation.LocalNavigator
import com.valvabex.ui.components.PafFullScreenErrorView
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.inputfield.PafInputFieldStyle
import com.valvabex.ui.components.inputfield.PafTextField
import com.valvabex.ui.components.loader.PafCircularLoader
import com.valvabex.ui.components.message.LocalPafMessageManager
import com.valvabex.ui.components.message.PafMessage
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.PafInputTypeStyle
import com.valvabex.ui.components.styles.PafTopAppBarStyle
import com.valvabex.ui.components.surface.PafButton
import com.valvabex.ui.components.surface.PafButtonLoader
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

@Composable
fun UserDetailsScreen(uiState: UserDetailsUiState, modifier: Modifier = Modifier, eventSink: (UserDetailsEvent) -> Unit) {
    // Read during composition because the back button's onClick lambda runs outside composition,
    // where LocalNavigator.current cannot be read.
    val navigator = LocalNavigator.current
    // Captured in composition because the LaunchedEffect block below is a coroutine, not a
    // composable, so it cannot read LocalPafMessageManager.current itself.
    val messageManager = LocalPafMessageManager.current
    // The top bar with its back arrow is present in all three states; only the content slot
    // switches on uiState.
    PafScaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            PafTopAppBar(
                title = { PafText(pafTextOf(R.string.profile_menu_item_user_details)) },
                style = PafTopAppBarStyle.Center,
                navigationIcon = {
                    IconButton(
                        onClick = { navigator.up() }
                    ) {
                        PafIcon(
                            source = pafImageOf(Icons.AutoMirrored.Filled.ArrowBack),
                            contentDescription = stringResource(R.string.back_button_semantic),
                            modifier = Modifier.size(PafTheme.dimensions.icon),
                        )
                    }
                }
            )
        },
        surfaceType = PafScaffoldSurfaceType.Secondary,
        content = {
            when (uiState) {
                is UserDetailsUiState.Loading -> LoadingContent()
                is UserDetailsUiState.Error -> ErrorContent(onRetry = uiState.onRetry)
                is UserDetailsUiState.Success -> {
                    // The Success fields are unpacked into plain parameters, and updateState is
                    // passed under the name uiState, which SuccessContent uses only for the save
                    // button.
                    SuccessContent(
                        fullName = uiState.fullName,
                        email = uiState.email,
                        phoneNumber = uiState.phoneNumber,
                        uiState = uiState.updateState,
                        street = uiState.street,
                        postalCode = uiState.postalCode,
                        city = uiState.city,
                        eventSink = eventSink,
                    )
                    // Keyed on updateState, so a failed save shows its message once.
                    LaunchedEffect(uiState.updateState) {
                        // Runs when the Success body first enters composition and again each time
                        // updateState changes to an unequal value; leaving the Success state
                        // cancels it.
                        uiState.showUpdateErrorMessage(messageManager)
                    }
                }
            }
        }
    )
}

/**
 * Fills the whole content area so that the loader sits in the centre of the screen, not at the
 * top.
 */
@Composable
private fun LoadingContent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        PafCircularLoader()
    }
}

/**
 * The retry action is the only thing passed to the error view; all other content comes from the
 * view itself.
 */
@Composable
private fun ErrorContent(
    onRetry: () -> Unit
) {
    PafFullScreenErrorView(
        footerContent = { RetryButton(onRetry = onRetry) }
    )
}

/**
 * Builds the editable form. Every callback is wrapped in remember(eventSink), so recompositions
 * with the same sink hand the same lambda instances to the children, and only a new sink rebuilds
 * them.
 */
@Composable
private fun SuccessContent(
    fullName: String,
    email: String,
    phoneNumber: String,
    street: UserDetailsRow.Street,
    postalCode: UserDetailsRow.PostalCode,
    city: UserDetailsRow.City,
    uiState: UpdateUiState,
    eventSink: (UserDetailsEvent) -> Unit,
) {
    // The horizontal padding is applied before verticalScroll, so it stays a fixed margin outside
    // the scrolling region.
    Column(
        modifier = Modifier.padding(horizontal = PafTheme.spacing.xl).verticalScroll(state = rememberScrollState()).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner column left-aligns the address fields, while the outer column centres the
        // phone, email and save rows.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Disabled, with no onValueChange passed, so the default no-op callback applies and
            // the name cannot be edited here.
            UserDetailsTextField(
                title = stringResource(R.string.name_title),
                icon = { PafIcon(source = pafImageOf(Icons.Outlined.Person), contentDescription = null) },
                value = fullName,
                enabled = false,
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.small))
            // Shows street.name and sends each keystroke as StreetChanged. The text changes only
            // after the caller returns a new Street, and isInvalid turns on the field's error
            // styling.
            UserDetailsTextField(
                title = stringResource(R.string.address_title),
                icon = { PafIcon(source = pafImageOf(Icons.Outlined.CreditCard), contentDescription = null) },
                value = street.name,
                onValueChange = remember(eventSink) { { newValue -> eventSink(UserDetailsEvent.StreetChanged(newValue)) } },
                invalid = street.isInvalid,
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.small))
            // Same pattern as the street field: the value comes from postalCode.number and edits
            // are sent as PostalCodeChanged.
            UserDetailsTextField(
                title = stringResource(R.string.postal_code_title),
                icon = { PafIcon(source = pafImageOf(Icons.Outlined.CreditCard), contentDescription = null) },
                value = postalCode.number,
                onValueChange = remember(eventSink) { { newPostalCode -> eventSink(UserDetailsEvent.PostalCodeChanged(newPostalCode)) } },
                invalid = postalCode.isInvalid,
            )
            Spacer(modifier = Modifier.height(PafTheme.spacing.small))
            // Same pattern again: the value comes from city.name and edits are sent as
            // CityChanged.
            UserDetailsTextField(
                title = stringResource(R.string.city_title),
                icon = { PafIcon(source = pafImageOf(Icons.Outlined.CreditCard), contentDescription = null) },
                value = city.name,
                onValueChange = remember(eventSink) { { value -> eventSink(UserDetailsEvent.CityChanged(value)) } },
                invalid = city.isInvalid,
            )
        }
        Spacer(modifier = Modifier.height(PafTheme.spacing.xxl))
        // Phone changes are never typed into this form; the edit button only sends
        // UpdatePhoneNumber, and the caller decides what follows.
        PhoneNumberRow(
            phoneNumber = phoneNumber,
            onPhoneNumberUpdate = remember(eventSink) { { eventSink(UserDetailsEvent.UpdatePhoneNumber) } },
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.xxl))
        // Like the phone row, the email row only sends UpdateEmail from its edit button.
        EmailRow(
            email = email,
            onEmailUpdate = remember(eventSink) { { eventSink(UserDetailsEvent.UpdateEmail) } },
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.small))
        // Clickability comes from updateState.enabled. The spinner shows only when updateState
        // equals UpdateUiState.Loading, so any other state, such as Idle(false), shows the button
        // without a spinner.
        SaveButton(
            enabled = uiState.enabled,
            isLoading = uiState == UpdateUiState.Loading,
            onSave = remember(eventSink) { { eventSink(UserDetailsEvent.Update) } },
        )
    }
}

/**
 * Shared wrapper for the grouped form fields. title is used as both label and placeholder, invalid
 * maps to isError, and the keyboard action is always Next. With the defaults it is an enabled
 * field that ignores input.
 */
@Composable
private fun UserDetailsTextField(
    title: String,
    value: String,
    enabled: Boolean = true,
    invalid: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    style: PafInputTypeStyle = PafInputTypeStyle.Regular,
    onValueChange: (String) -> Unit = {},
) {
    PafTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = PafTheme.spacing.small, bottom = PafTheme.spacing.small),
        value = value,
        onValueChange = remember(onValueChange) { { value -> onValueChange(value) } },
        inputStyle = style,
        leadingIcon = icon,
        placeholder = { PafText(text = pafTextOf(title)) },
        imeAction = ImeAction.Next,
        fieldStyle = PafInputFieldStyle.Grouped,
        enabled = enabled,
        isError = invalid,
        label = { PafText(text = pafTextOf(title)) }
    )
}

/**
 * Shows the email in the Email input style. Its onValueChange is a remembered no-op, so typing
 * cannot change the shown value, and the trailing edit button calling onEmailUpdate is the only
 * action.
 */
@Composable
private fun EmailRow(
    email: String,
    onEmailUpdate: () -> Unit,
) {
    // Resolved once in the row's composable scope and then used as the edit icon's content
    // description inside trailingIcon.
    val updateEmailSemantic = stringResource(R.string.update_email_button_semantic)
    PafTextField(
        modifier = Modifier.fillMaxWidth(),
        value = email,
        inputStyle = PafInputTypeStyle.Email,
        fieldStyle = PafInputFieldStyle.Grouped,
        onValueChange = remember<(String) -> Unit> { { } },
        label = { PafText(pafTextOf(R.string.email_title)) },
        placeholder = { PafText(pafTextOf(R.string.email_title)) },
        trailingIcon = {
            PafButton(
                modifier = Modifier.padding(start = PafTheme.spacing.xl, end = PafTheme.spacing.xl),
                onClick = onEmailUpdate,
                style = PafButtonStyle.Text,
            ) {
                PafIcon(
                    modifier = Modifier.size(PafTheme.dimensions.icon),
                    source = pafImageOf(Icons.Outlined.Edit),
                    contentDescription = updateEmailSemantic
                )
            }
        }
    )
}

/**
 * Same structure as EmailRow but in the Phone input style. Input is ignored, and the trailing edit
 * button calls onPhoneNumberUpdate.
 */
@Composable
private fun PhoneNumberRow(
    phoneNumber: String,
    onPhoneNumberUpdate: () -> Unit,
) {
    val updateEmailSemantic = stringResource(R.string.update_email_button_semantic)
    PafTextField(
        modifier = Modifier.fillMaxWidth(),
        value = phoneNumber,
        inputStyle = PafInputTypeStyle.Phone,
        fieldStyle = PafInputFieldStyle.Grouped,
        label = { PafText(pafTextOf(R.string.phone_number_title)) },
        placeholder = { PafText(pafTextOf(R.string.phone_number_title)) },
        onValueChange = remember<(String) -> Unit> { { _ -> } },
        trailingIcon = {
            PafButton(
                modifier = Modifier.padding(start = PafTheme.spacing.xl, end = PafTheme.spacing.xl),
                onClick = onPhoneNumberUpdate,
                style = PafButtonStyle.Text,
            ) {
                PafIcon(
                    modifier = Modifier.size(PafTheme.dimensions.icon),
                    source = pafImageOf(Icons.Outlined.Edit),
                    contentDescription = updateEmailSemantic
                )
            }
        }
    )
}

/**
 * A PafButton in its default style that calls onRetry when clicked; it is placed in the error
 * view's footer.
 */
@Composable
private fun RetryButton(
    onRetry: () -> Unit
) {
    PafButton(
        onClick = onRetry,
    ) {
        PafText(pafTextOf(R.string.empty_text))
    }
}

/**
 * enabled and isLoading are independent inputs. A save in progress shows the spinner but disables
 * the button only if the caller also sets enabled to false.
 */
@Composable
private fun SaveButton(
    enabled: Boolean,
    isLoading: Boolean,
    onSave: () -> Unit,
) {
    PafButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = PafTheme.spacing.medium),
        style = PafButtonStyle.Primary,
        enabled = enabled,
        onClick = onSave,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The save label comes from the core resources module's R, not this feature's R, so it
            // is qualified in full.
            PafText(
                text = pafTextOf(com.valvabex.core.resources.R.string.action_save),
            )
            Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
            // Kept in the row at all times with a fixed small icon size; isLoading decides whether
            // it shows progress.
            PafButtonLoader(
                isLoading = isLoading,
                modifier = Modifier.size(PafTheme.dimensions.iconSmall),
            )
        }
    }
}

/**
 * Success state with every address row valid and a save state of Idle(false).
 */
@Preview(showBackground = true)
@Composable
private fun UserDetailsScreenSuccessPreview() {
    PafTheme {
        UserDetailsScreen(
            uiState = UserDetailsUiState.Success(
                fullName = "John Doe",
                email = "user@mail.example",
                phoneNumber = "1234567890",
                street = UserDetailsRow.Street("123 Main St", isInvalid = false),
                city = UserDetailsRow.City("New York", isInvalid = false),
                postalCode = UserDetailsRow.PostalCode("12345", isInvalid = false),
                updateState = UpdateUiState.Idle(false),
            ),
            eventSink = {}
        )
    }
}

/**
 * Same data as the valid preview, but all three address rows have isInvalid set, to show the
 * fields' error styling.
 */
@Preview(showBackground = true)
@Composable
private fun UserDetailsScreenSuccessInvalidPreview() {
    PafTheme {
        UserDetailsScreen(
            uiState = UserDetailsUiState.Success(
                fullName = "John Doe",
                email = "user@mail.example",
                phoneNumber = "1234567890",
                street = UserDetailsRow.Street("123 Main St", isInvalid = true),
                city = UserDetailsRow.City("New York", isInvalid = true),
                postalCode = UserDetailsRow.PostalCode("12345", isInvalid = true),
                updateState = UpdateUiState.Idle(false),
            ),
            eventSink = {}
        )
    }
}

/**
 * Loading state: only the top bar and the centred loader are drawn.
 */
@Preview(showBackground = true)
@Composable
private fun UserDetailsScreenLoadingPreview() {
    PafTheme {
        UserDetailsScreen(uiState = UserDetailsUiState.Loading, eventSink = {})
    }
}

/**
 * Error state with a no-op retry, so the retry button does nothing in the preview.
 */
@Preview(showBackground = true)
@Composable
private fun UserDetailsScreenErrorPreview() {
    PafTheme {
        UserDetailsScreen(uiState = UserDetailsUiState.Error(onRetry = {}), eventSink = {})
    }
}
