/*
 * Holds the text, header, error and preview content that the deposit limits screen and its
 * previews plug into their slots, each kept in a field of one object so every use shares a single
 * lambda instance. Button lambdas take a RowScope receiver and show only a label: skip, try again,
 * or about deposit limits. The daily, weekly and monthly field labels each come in two forms, one
 * with the theme's default colour and one forced to the legacy text colour. The header stacks a
 * centred title and message above a large gap. The last three lambdas render SetDepositLimits with
 * all three amount strings empty: the first with no errors, the second with an unknown error, and
 * the third with its final flag set to true and no extraAction passed.
 */
package com.valvabex.feature.requirementsetdepositlimit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.valvabex.domain.limits.LimitsErrors
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.isNotEmpty
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * Composable lambdas used by the deposit limits screen and its previews.
 */
@Suppress("MaxLineLength", "MaximumLineLength")
internal object ComposableSingletonsSetDepositLimitsUi {

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = {
        PafText(
            text = com.valvabex.core.resources.R.string.action_skip.pafTextOf(),
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_label_daily_limit.pafTextOf(),
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-3`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_label_daily_limit.pafTextOf(),
            color = PafTheme.legacyColors.text,
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-4`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_label_weekly_limit.pafTextOf(),
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-5`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_label_weekly_limit.pafTextOf(),
            color = PafTheme.legacyColors.text,
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-6`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_label_monthly_limit.pafTextOf(),
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-7`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_label_monthly_limit.pafTextOf(),
            color = PafTheme.legacyColors.text,
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-8`: @Composable AnimatedContentScope.(LimitsErrors) -> Unit = { errors ->
        // Only an unknown error is shown here
        if (errors.unknownError.isNotEmpty()) {
            // The error text keeps the PafText value it was given and is styled with the legacy
            // error colour and regular typography. Any other fields of LimitsErrors are not read
            // here, so only the unknown error can appear in this slot. The AnimatedContentScope
            // receiver lets this lambda serve as the content of an AnimatedContent that is keyed
            // on the current LimitsErrors.
            PafText(
                text = errors.unknownError,
                color = PafTheme.legacyColors.error,
                style = PafTheme.typography.regular,
            )
            // The spacer sits inside the same check as the error text, so the gap exists only when
            // there is text above it. With a default LimitsErrors(), as in the first preview,
            // nothing is emitted and no space is left. With "Unknown error", as in the second
            // preview, the message is drawn and followed by a medium gap.
            Spacer(Modifier.height(PafTheme.spacing.medium))
        }
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-9`: @Composable RowScope.() -> Unit = {
        PafText(
            text = R.string.limits_button_about_deposit_limits.pafTextOf(),
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-10`: @Composable () -> Unit = {
        PafText(
            text = R.string.deposit_requirement_limits_title.pafTextOf(),
            modifier = Modifier.fillMaxWidth(),
            style = PafTheme.typography.sectionTitle,
            textAlign = TextAlign.Center,
        )
        PafText(
            text = R.string.deposit_requirement_limits_message.pafTextOf(),
            modifier = Modifier.fillMaxWidth(),
            style = PafTheme.typography.regular,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(PafTheme.spacing.xxxl))
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-11`: @Composable RowScope.() -> Unit = {
        PafText(
            text = com.valvabex.core.resources.R.string.action_try_again.pafTextOf(),
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-12`: @Composable () -> Unit = {
        SetDepositLimits(
            uiState = SetDepositLimitsUiState(
                "", emptyPafText(), "", emptyPafText(), "", emptyPafText(),
                false, false, true, LimitsErrors(), false, false,
            ),
            eventSink = {},
            errorSink = {},
            extraAction = {},
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-13`: @Composable () -> Unit = {
        SetDepositLimits(
            uiState = SetDepositLimitsUiState(
                "", emptyPafText(), "", emptyPafText(), "", emptyPafText(),
                false, false, true,
                LimitsErrors(
                    unknownError = "Unknown error".pafTextOf()
                ),
                false, false,
            ),
            eventSink = {},
            errorSink = {},
            extraAction = {},
        )
    }

    //noinspection KotlinUnusedLambdaFunction
    @JvmField
    val `lambda-14`: @Composable () -> Unit = {
        SetDepositLimits(
            uiState = SetDepositLimitsUiState(
                "", emptyPafText(), "", emptyPafText(), "", emptyPafText(),
                false, false, true, LimitsErrors(), false, true,
            ),
            eventSink = {},
            errorSink = {},
        )
    }

}
