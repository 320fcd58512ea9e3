package com.valvabex.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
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
import com.valvabex.ui.components.titlebar.PafTopAppBar
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import org.intellij.markdown.IElementType

/**
 * Each lambda is created once, when its object initialises, so every use shares the same instance
 * across recompositions.
 */
internal object ComposableSingletons 
{
    // Markdown component renderers wrapped as composable lambdas.
    internal object PafMarkdownKt 
    {
        // The integer is the key of this lambda's composition group and must stay distinct from
        // every other key here. The false flag creates it untracked. The cast fixes the shape to
        // receiver, model, composer and change-flags Int.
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

        // This renderer also receives the IElementType of the node, so one lambda can serve
        // several element kinds.
        internal val lambda_8: Function5<ColumnScope, IElementType, MarkdownComponentModel, Composer, Int, Unit> = composableLambdaInstance(
                361104286, false, PafMarkdownLambda8) as Function5<ColumnScope, IElementType, MarkdownComponentModel, Composer, Int, Unit>
    }

    internal object PafPagerStateInteractionKt 
    {
        // Empty item content that renders nothing.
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
        // Fixed sample content at a fixed 120 dp size.
        internal val lambda_1: @Composable () -> Unit = {
                    PafQrCode(
                            content = "https://www.company.example",
                            size = 120.dp
                        )
                }
    }

    internal object PafScaffoldKt 
    {
        // Empty slot content that renders nothing. The next two slots are the same.
        internal val lambda_1: @Composable () -> Unit = {
                }

        internal val lambda_2: @Composable () -> Unit = {
                }

        internal val lambda_3: @Composable () -> Unit = {
                }

        internal val lambda_4: @Composable () -> Unit = {
                    PafMessageContainer()
                }

        // Renders each MessageData passed to the container as a PafMessage.
        internal val lambda_5: @Composable (MessageData) -> Unit = {
                    PafMessage(it)
                }

        internal val lambda_6: @Composable () -> Unit = {
                    PafText(pafTextOf("Title"))
                }

        // Uses the shared title lambda instead of building a new one on each composition.
        internal val lambda_7: @Composable () -> Unit = {
                    PafTopAppBar(lambda_6)
                }
    }
}
