/*
 * Holds single-instance composable lambdas that the component files in this package pass as slot
 * content, grouped in one nested object per component: complete icon, divider, error view,
 * markdown, pager state, QR code and scaffold. Each lambda is a val on an object, so it is created
 * once and the same instance is handed out on every composition instead of being rebuilt. Several
 * lambdas call a sibling lambda of the same object by property name, so the inner piece is shared.
 * The markdown group differs: its entries are built through the runtime's composableLambdaInstance
 * and cast to explicit function types that carry the Composer and an Int.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.valvabex.core.resources.R
import com.valvabex.ui.components.message.MessageData
import com.valvabex.ui.components.message.PafMessage
import com.valvabex.ui.components.styles.pafSurfaceStyleOf
import com.valvabex.ui.components.surface.PafSurface
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import org.intellij.markdown.IElementType

object ComposableSingletons {

    /**
     * Complete-button pieces: lambda_2 places lambda_1's check icon on a circular surface in the
     * primary colour, and lambda_3 draws the whole PafCompleteIcon at a fixed size.
     */
    object PafCompleteIconKt {

        /**
         * Lambda to render default Check icon for complete button
         */
        internal val lambda_1 = @Composable {
            PafIcon(
                source = pafImageOf(imageVector = Icons.Default.Check),
                color = PafTheme.legacyColors.textOnPrimary,
            )
        }

        /**
         * Lambda to render default complete button
         */
        internal val lambda_2 = @Composable {
            // Sizing width and height to IntrinsicSize.Max sizes the surface to its content's
            // largest intrinsic size, so the circle follows the icon instead of stretching to the
            // parent's constraints.
            PafSurface(
                style = pafSurfaceStyleOf(
                    surfaceColor = PafTheme.legacyColors.primary,
                    shape = CircleShape
                ),
                modifier = Modifier
                    .padding(PafTheme.spacing.small)
                    .height(IntrinsicSize.Max)
                    .width(IntrinsicSize.Max),
            ) {
                // The sibling property is read when this body runs, not when the object is built,
                // so declaration order inside the object does not matter.
                lambda_1()
            }
        }

        internal val lambda_3 = @Composable {
            // A fixed 58.dp size overrides whatever size PafCompleteIcon picks on its own.
            PafCompleteIcon(
                modifier = Modifier.size(58.dp),
            )
        }
    }

    /**
     * Divider samples: each orientation is shown once with text content and once without, and xl
     * spacers separate them.
     */
    object PafDividerKt {
        /**
         * Lambda for horizontal divider text
         */
        internal val lambda_1 = @Composable {
            PafText(
                text = pafTextOf("Iam a Divider"),
            )
        }

        internal val lambda_2 = @Composable {
            Row {
                // Inside a Row the spacers set width, and inside the Column below they set height,
                // so each gap runs along the container's main axis.
                PafDivider(
                    orientation = PafDividerOrientation.HORIZONTAL,
                    content = lambda_1,
                )
                Spacer(modifier = Modifier.width(PafTheme.spacing.xl))
                PafDivider(
                    orientation = PafDividerOrientation.HORIZONTAL
                )
                Spacer(modifier = Modifier.width(PafTheme.spacing.xl))
            }
        }

        /**
         * Lambda for vertical divider text
         */
        internal val lambda_3 = @Composable {
            PafText(
                text = pafTextOf("Iam a Divider"),
            )
        }

        internal val lambda_4 = @Composable {
            Column {
                // Mirrors lambda_2 but with vertical dividers, and takes its text from lambda_3
                // rather than reusing lambda_1.
                PafDivider(
                    orientation = PafDividerOrientation.VERTICAL,
                    content = lambda_3,
                )
                Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
                PafDivider(
                    orientation = PafDividerOrientation.VERTICAL
                )
                Spacer(modifier = Modifier.height(PafTheme.spacing.xl))
            }
        }
    }

    object PafErrorViewKt {
        /**
         * Lambda to display default title of error view
         */
        internal val lambda_1 = @Composable {
            // Wraps the default title so it can be passed wherever a plain composable slot is
            // expected.
            PafErrorViewDefaults.DefaultTitle()
        }
    }

    // Markdown component renderers wrapped as composable lambdas.
    internal object PafMarkdownKt 
    {
        // The first argument is the key the runtime uses to identify this lambda, and false leaves
        // the lambda untracked. The cast sets the call shape: the column receiver, the markdown
        // component model, the current Composer and an Int of change flags. Entries one to seven
        // all share this shape.
        internal val lambda_1: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                1624659784, false, PafMarkdownLambda1) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        internal val lambda_2: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                -1819345588, false, PafMarkdownLambda2) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        internal val lambda_3: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                -532863283, false, PafMarkdownLambda3) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        internal val lambda_4: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                753619022, false, PafMarkdownLambda4) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        internal val lambda_5: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                2040101327, false, PafMarkdownLambda5) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        internal val lambda_6: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                -968383664, false, PafMarkdownLambda6) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        internal val lambda_7: Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                318098641, false, PafMarkdownLambda7) as Function4<ColumnScope, MarkdownComponentModel, Composer, Int, Unit>

        // Differs from the other entries by taking an IElementType between the scope and the
        // model, so its renderer also receives the markdown element type.
        internal val lambda_8: Function5<ColumnScope, IElementType, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                361104286, false, PafMarkdownLambda8) as Function5<ColumnScope, IElementType, MarkdownComponentModel, Composer, Int, Unit>
    }

    internal object PafPagerStateInteractionKt 
    {
        // Emits nothing, which gives a lazy item slot that must be supplied but should stay blank.
        internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
                }

        // Retry button content: error icon, spacing and "try again" label.
        internal val lambda_2: @Composable RowScope.() -> Unit = {
                    PafIcon(pafImageOf(Icons.Default.Error))
                    Spacer(Modifier.size(PafTheme.spacing.large))
                    PafText(pafTextOf(R.string.action_try_again))
                }
    }

    internal object PafQrCodeKt 
    {
        // Renders a QR code at 120.dp that encodes a fixed string.
        internal val lambda_1: @Composable () -> Unit = {
                    PafQrCode(
                            content = "https://www.company.example",
                            size = 120.dp
                        )
                }
    }

    internal object PafScaffoldKt 
    {
        // The first three scaffold slots render nothing, so those regions stay empty.
        internal val lambda_1: @Composable () -> Unit = {
                }

        internal val lambda_2: @Composable () -> Unit = {
                }

        internal val lambda_3: @Composable () -> Unit = {
                }

        // Fills this slot with a message container built with its default arguments.
        internal val lambda_4: @Composable () -> Unit = {
                    PafMessageContainer()
                }

        // The only scaffold lambda that takes a parameter: it receives one MessageData and renders
        // it through PafMessage.
        internal val lambda_5: @Composable (MessageData) -> Unit = {
                    PafMessage(it)
                }

        internal val lambda_6: @Composable () -> Unit = {
                    PafText(pafTextOf("Title"))
                }

        // Builds a top app bar whose title is lambda_6's fixed "Title" text, which is read when
        // this body runs.
        internal val lambda_7: @Composable () -> Unit = {
                    PafTopAppBar(lambda_6)
                }
    }
}
