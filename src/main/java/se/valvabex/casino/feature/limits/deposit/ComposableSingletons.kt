/*
 * Holds composable lambdas for the deposit limits screen: an error block shown inside animated
 * content and keyed on the unknown-error text, the labels for the save, about and history buttons,
 * the amount field placeholder, and two full renderings of DepositLimitsContent. Each lambda is
 * stored as a property of a singleton object, so it is built once and every caller gets the same
 * instance. The two screen lambdas build their state inline with empty TextFieldState fields and
 * differ only in the third DepositLimitsUiState argument.
 */
package se.valvabex.casino.feature.limits.deposit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.domain.limits.R as DomainR
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.PafTextResource
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import se.valvabex.casino.feature.limits.LimitsFieldData
import se.valvabex.casino.feature.limits.R

object `ComposableSingletons$DepositLimitsKt` {
    // Unknown error text, followed by a spacer, shown only when the text is not empty.
    internal val lambda_1: @Composable AnimatedContentScope.(PafTextResource) -> Unit = { unknownError ->
        if (unknownError.isNotEmpty()) {
            // The error text uses the theme's error colour, which sets it apart from regular text
            // of the same style.
            PafText(
                unknownError,
                color = PafTheme.legacyColors.error,
                style = PafTheme.typography.regular
            )
            // The spacer sits inside the same check as the text, so the small gap below appears
            // only when there is an error.
            Spacer(Modifier.height(PafTheme.spacing.small))
        }
    }

    /**
     * The RowScope receiver means this label is meant for a row slot, such as a button's content.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        PafText(pafTextOf(R.string.limits_button_save))
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        PafText(pafTextOf(R.string.limits_button_about_deposit_limits))
    }

    /**
     * Like the two labels above, this one only resolves a string resource and has no state of its
     * own.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        PafText(pafTextOf(R.string.limits_button_deposit_limits_history))
    }

    /**
     * This one has no receiver, so it fits a plain slot such as a text field placeholder.
     */
    internal val lambda_5: @Composable () -> Unit = {
        PafText(pafTextOf(R.string.limits_amount_field_placeholder))
    }

    // Content with an unknown error, empty fields and an event handler that ignores all events.
    internal val lambda_6: @Composable () -> Unit = {
        DepositLimitsContent(
            {},
            DepositLimitsUiState(
                null,
                LimitsErrors(unknownError = pafTextOf(DomainR.string.limits_error_unknown)),
                false,
                false,
                LimitsFieldData(TextFieldState()),
                LimitsFieldData(TextFieldState()),
                LimitsFieldData(TextFieldState())
            ),
            true
        )
    }

    // Same as lambda_6, with the third state flag set.
    internal val lambda_7: @Composable () -> Unit = {
        DepositLimitsContent(
            {},
            DepositLimitsUiState(
                null,
                LimitsErrors(unknownError = pafTextOf(DomainR.string.limits_error_unknown)),
                true,
                false,
                LimitsFieldData(TextFieldState()),
                LimitsFieldData(TextFieldState()),
                LimitsFieldData(TextFieldState())
            ),
            true
        )
    }
}
