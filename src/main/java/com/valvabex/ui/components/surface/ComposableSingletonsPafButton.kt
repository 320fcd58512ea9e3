/*
 * Holds composable lambdas as single shared instances that serve as PafButton sample content and
 * sample layouts. The RowScope lambdas are button contents built from PafIcon and PafText, and
 * some are wrapped in the shopping-cart resource's AnimatedContent block, which passes the icon in
 * as `it`. lambda_13 stacks lambda_1 to lambda_12 as twelve default buttons, lambda_17 lays out
 * lambda_14 to lambda_16 as grouped secondary buttons, and lambda_20 compares lambda_18 with
 * lambda_19. Every onClick is an empty lambda, so the buttons show their look and state but do
 * nothing when pressed.
 */
package com.valvabex.ui.components.surface

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvabex.ui.components.styles.PafButtonStyle
import com.valvabex.ui.components.styles.ShadowElevationStyle

internal object `ComposableSingletons$PafButtonKt` {

    /**
     * Icon (20 dp) and label sit together inside one AnimatedContent block. The opt-in is required
     * for that experimental animation API, and the suppression silences the lint check on the
     * block's target-state parameter.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_1: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(20.dp)); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)) } }
    /**
     * Static icon, label and icon at PafIcon's default size. lambda_3 repeats it exactly and is
     * passed to the next button in lambda_13.
     */
    internal val lambda_2: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafIcon(PafSampleResource.IcShoppingCart) }
    internal val lambda_3: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafIcon(PafSampleResource.IcShoppingCart) }
    /**
     * Text-only content, where 8 dp of padding on each side gives the label 16 dp of horizontal
     * room inside the button.
     */
    internal val lambda_4: @Composable() (RowScope.() -> Unit) = @Composable { PafText("PAF Text", modifier = Modifier.padding(horizontal = 8.dp)) }

    /**
     * Each 40 dp icon gets its own AnimatedContent block while the label stays outside both, so
     * only the icons are under animation.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_5: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(40.dp)) }; PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(40.dp)) } }

    /**
     * Differs from lambda_1 only in keeping the label outside the animated block.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_6: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(20.dp)) }; PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)) }
    /**
     * The same row as lambda_6, without any animation.
     */
    internal val lambda_7: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)) }


    /**
     * Icon and label are colored onPrimary. The trailing icon's AnimatedContent sits inside the
     * leading one's, so the whole row renders within the outer block.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_8: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, color = MaterialTheme.colorScheme.onPrimary); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onPrimary); PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, color = MaterialTheme.colorScheme.onPrimary) } } }

    /**
     * lambda_8 without the trailing icon.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_9: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, color = MaterialTheme.colorScheme.onPrimary); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp), color = MaterialTheme.colorScheme.onPrimary) } }

    /**
     * lambda_10 to lambda_12 repeat lambda_1 to lambda_3 line for line.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_10: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(20.dp)); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)) } }
    internal val lambda_11: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafIcon(PafSampleResource.IcShoppingCart) }
    internal val lambda_12: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafIcon(PafSampleResource.IcShoppingCart) }

    /**
     * Twelve buttons in the default style with 8 dp between them. The nth button takes lambda_n,
     * so reordering the arguments reorders the column.
     */
    internal val lambda_13: @Composable() () -> Unit = @Composable { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { PafButton(onClick = { }, content = lambda_1); PafButton(onClick = { }, content = lambda_2); PafButton(onClick = { }, content = lambda_3); PafButton(onClick = { }, content = lambda_4); PafButton(onClick = { }, content = lambda_5); PafButton(onClick = { }, content = lambda_6); PafButton(onClick = { }, content = lambda_7); PafButton(onClick = { }, content = lambda_8); PafButton(onClick = { }, content = lambda_9); PafButton(onClick = { }, content = lambda_10); PafButton(onClick = { }, content = lambda_11); PafButton(onClick = { }, content = lambda_12) } }

    /**
     * lambda_14 to lambda_16 repeat lambda_1 to lambda_3 and feed the three buttons of lambda_17
     * in order.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_14: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(20.dp)); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)) } }
    internal val lambda_15: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafIcon(PafSampleResource.IcShoppingCart) }
    internal val lambda_16: @Composable() (RowScope.() -> Unit) = @Composable { PafIcon(PafSampleResource.IcShoppingCart); PafText("PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)); PafIcon(PafSampleResource.IcShoppingCart) }

    // Grouped secondary buttons: plain, with an important shadow, and disabled.
    internal val lambda_17: @Composable() () -> Unit = @Composable { Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) { PafButton(onClick = { }, modifier = Modifier.width(300.dp), style = PafButtonStyle.SecondaryOnGrouped, content = lambda_14); PafButton(onClick = { }, modifier = Modifier.width(300.dp), style = PafButtonStyle.SecondaryOnGrouped, shadowElevation = ShadowElevationStyle.Important, content = lambda_15); PafButton(onClick = { }, modifier = Modifier.width(300.dp), style = PafButtonStyle.SecondaryOnGrouped, enabled = false, content = lambda_16) } }

    /**
     * lambda_18 and lambda_19 both use a 16 dp icon and differ only in label padding: 8 dp per
     * side here gives 16 dp in all, against 4 dp per side (8 dp in all) in lambda_19.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_18: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(16.dp)); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 8.dp)) } }

    @OptIn(ExperimentalAnimationApi::class)
    @Suppress("UnusedContentLambdaTargetStateParameter")
    internal val lambda_19: @Composable() (RowScope.() -> Unit) =
        @Composable { PafSampleResource.IcShoppingCart.AnimatedContent { PafIcon(it, Modifier.size(16.dp)); PafText(text = "PAF Btn", modifier = Modifier.padding(horizontal = 4.dp)) } }
    /**
     * Two default buttons sit in a column with 16 dp padding and 8 dp spacing. They are
     * start-aligned because no horizontal alignment is given, so the two label paddings can be
     * compared directly.
     */
    internal val lambda_20: @Composable() () -> Unit = @Composable { Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { PafButton(onClick = { }, content = lambda_18); PafButton(onClick = { }, content = lambda_19) } }
}
