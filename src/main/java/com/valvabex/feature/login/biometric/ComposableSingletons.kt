/*
 * Holds fixed composable lambdas for the biometric enrollment sheet and the biometric login
 * screen, with one nested object per screen. Each lambda is built once and reused, not recreated
 * on every composition. Each value wraps a composable block with composableLambdaInstance and is
 * cast to the plain function type Compose calls, which takes the Composer and an Int of change
 * flags after any receiver. Row-scoped values render a single PafText label from a string
 * resource. The others render styled text, or call a screen's content composable with fixed state
 * and no-op callbacks.
 */
package com.valvabex.feature.login.biometric

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valvabex.core.navigation.LoginStateRoute
import com.valvabex.core.resources.R
import com.valvabex.feature.login.AcceptTermsAndConditionsEvent
import com.valvabex.feature.login.R as LoginR
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * composableLambdaInstance returns a general composable lambda object, so each value needs a cast
 * to Function2 or Function3. This suppression covers the warning for all of those casts.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletons {
    /**
     * Slot lambdas used with PafAskBiometricEnrollmentSheetContent, plus two calls that render
     * that sheet with fixed inputs.
     */
    object PafAskBiometricEnrollmentSheetContentKt {
        /**
         * Row-scoped label that ignores its RowScope receiver and shows only the skip text, so the
         * calling row decides where it sits. lambda_3 renders the same text as a separate
         * instance.
         */
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            1622659676,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_skip)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Row-scoped label showing the OK action text.
         */
        internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -533786427,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_ok)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            265164339,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_skip)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Row-scoped label showing the try-again text.
         */
        internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -1381770532,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_try_again)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Calls PafAskBiometricEnrollmentSheetContent with two callbacks that do nothing and an
         * empty text, so the sheet can be drawn without any real handlers or message.
         */
        internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
            279171539,
            false,
            @Composable {
                // remember keeps the same empty lambda across recompositions, so the content call
                // gets an unchanged argument instead of a fresh instance each time.
                val function0 = remember {
                    {}
                }
                val function02 = remember {
                    {}
                }
                PafAskBiometricEnrollmentSheetContent(
                    function0,
                    function02,
                    emptyPafText()
                )
            }
        ) as Function2<Composer, Int, Unit>
        /**
         * Same as lambda_5 except the text argument is a fixed placeholder string, so the sheet is
         * drawn with non-empty message text.
         */
        internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -1276972169,
            false,
            @Composable {
                val function0 = remember {
                    {}
                }
                val function02 = remember {
                    {}
                }
                PafAskBiometricEnrollmentSheetContent(
                    function0,
                    function02,
                    pafTextOf("Preview lorem ipsum dolor sit amet")
                )
            }
        ) as Function2<Composer, Int, Unit>
    }

    /**
     * Slot lambdas and fixed-state renderings for BiometricLoginContent.
     */
    object BiometricLoginKt {
        /**
         * Row-scoped label showing the try-again text.
         */
        internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -395348040,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_try_again)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Row-scoped label showing the cancel text.
         */
        internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -60764767,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_cancel)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Renders BiometricLoginContent with every Boolean argument of LoginBiometricUiState
         * false, an empty text, each state argument at Idle, and an event handler that ignores its
         * LoginBiometricEvent.
         */
        internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
            1990739373,
            false,
            @Composable {
                // Width is filled before padding is applied, so the medium spacing insets the
                // content inside the full-width bounds.
                val modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.medium)
                val uiState = LoginBiometricUiState(
                    false,
                    false,
                    emptyPafText(),
                    false,
                    false,
                    AcceptTermsAndConditionsEvent.Idle,
                    remember {
                        { it: LoginBiometricEvent -> }
                    },
                    EnrollBiometricDialog.Idle,
                    LoginStateRoute.Idle
                )
                BiometricLoginContent(
                    uiState,
                    remember { {} },
                    modifier
                )
            }
        ) as Function2<Composer, Int, Unit>
        /**
         * Row-scoped label showing the settings action text.
         */
        internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            1180976845,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_settings)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Row-scoped label showing the cancel text, kept as an instance separate from lambda_2.
         */
        internal val lambda_5: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            1519264395,
            false,
            @Composable { _: RowScope ->
                PafText(
                    text = pafTextOf(R.string.action_cancel)
                )
            }
        ) as Function3<RowScope, Composer, Int, Unit>
        /**
         * Unscoped slot showing the enroll-in-settings title in the section-title style. lambda_7
         * supplies the matching body text in the regular style.
         */
        internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -900246314,
            false,
            @Composable {
                PafText(
                    text = pafTextOf(LoginR.string.biometric_enroll_settings_title),
                    style = PafTheme.typography.sectionTitle
                )
            }
        ) as Function2<Composer, Int, Unit>
        internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -731102539,
            false,
            @Composable {
                PafText(
                    text = pafTextOf(LoginR.string.biometric_enroll_settings_body),
                    style = PafTheme.typography.regular
                )
            }
        ) as Function2<Composer, Int, Unit>
        /**
         * Same as lambda_3 except the third constructor argument holds the unknown-error string.
         * The screen is therefore drawn with that text while every other argument stays false or
         * Idle.
         */
        internal val lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(
            -858685734,
            false,
            @Composable {
                val modifier = Modifier.fillMaxWidth().padding(PafTheme.spacing.medium)
                val uiState = LoginBiometricUiState(
                    false,
                    false,
                    pafTextOf(R.string.error_unknown),
                    false,
                    false,
                    AcceptTermsAndConditionsEvent.Idle,
                    remember {
                        { it: LoginBiometricEvent -> }
                    },
                    EnrollBiometricDialog.Idle,
                    LoginStateRoute.Idle
                )
                BiometricLoginContent(
                    uiState,
                    remember { {} },
                    modifier
                )
            }
        ) as Function2<Composer, Int, Unit>
    }
}
