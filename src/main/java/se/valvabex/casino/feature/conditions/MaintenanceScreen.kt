/*
 * Renders a full-screen maintenance notice with no interaction: a cropped background image fills
 * the box, and a transparent scaffold on top holds a vertically scrollable column that ends in a
 * bottom-sheet surface. The sheet stacks the logo, a title, an optional start-to-end range taken
 * from a PlannedDowntime, and a body text. The only state is the remembered scroll position;
 * everything else comes from the single optional argument on each composition.
 */
package se.valvabex.casino.feature.conditions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvabex.api.core.model.PlannedDowntime
import com.valvabex.core.format.datetime.PafDateTimeFormat
import com.valvabex.core.format.datetime.pafFormat
import com.valvabex.core.resources.R as ResourcesR
import com.valvabex.ui.components.PafImage
import com.valvabex.ui.components.PafScaffold
import com.valvabex.ui.components.PafScaffoldSurfaceType
import com.valvabex.ui.components.PafText
import com.valvabex.ui.components.surface.PafBottomSheetSurface
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme
import com.valvabex.ui.theme.footerPadding
import kotlin.time.Duration.Companion.days

/**
 * Shown while the platform is down for maintenance. When [plannedDowntime] is given, its
 * time range is displayed below the title.
 */
@Composable
fun MaintenanceScreen(
    plannedDowntime: PlannedDowntime? = null,
    modifier: Modifier = Modifier,
) {
    // Box children are drawn in declaration order, so the background image declared first sits
    // beneath the scaffold.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image to cover the whole box, trimming edges instead of leaving empty
        // bars when the aspect ratios differ.
        PafImage(
            source = pafImageOf(ResourcesR.drawable.paf_background),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The scaffold's container is transparent so the background image shows through, and its
        // content insets are built with every side at zero dp; bottom system-bar spacing is added
        // on the inner column through navigationBarsPadding instead.
        PafScaffold(
            surfaceType = PafScaffoldSurfaceType.Custom(containerColor = Color.Transparent),
            contentWindowInsets = WindowInsets(left = 0.dp),
        ) {
            // Scrolling keeps the sheet content reachable when it is taller than the screen, for
            // example with large font scaling or while imePadding lifts the sheet above the
            // keyboard.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.weight(1f))

                PafBottomSheetSurface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(PafTheme.spacing.xl)
                            .navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Fit keeps the whole logo visible inside the themed logo size without
                        // cropping.
                        PafImage(
                            source = pafImageOf(ResourcesR.drawable.paf_logo_horizontal),
                            modifier = Modifier.size(PafTheme.dimensions.logo),
                            contentScale = ContentScale.Fit,
                        )

                        PafText(
                            text = pafTextOf(R.string.ongoing_maintenance_title),
                            modifier = Modifier.fillMaxWidth(),
                            style = PafTheme.typography.largeSemibold,
                            textAlign = TextAlign.Center,
                        )

                        // When plannedDowntime is null nothing is emitted here, so the title is
                        // followed directly by the spacer.
                        plannedDowntime?.let { scheduled ->
                            // Pick a compact format depending on how long the window is: short spans
                            // (< a day) show times only; longer spans include the date too.
                            val format = if (scheduled.endTime - scheduled.startTime < 1.days) {
                                // Worked example: 02:00 to 05:00 is three hours and uses
                                // ShortTime, and 22:00 to 10:00 the next day is twelve hours and
                                // still uses ShortTime. A window of exactly 24 hours is not below
                                // one day, so it uses ShortDateTime.
                                PafDateTimeFormat.ShortTime
                            } else {
                                PafDateTimeFormat.ShortDateTime
                            }
                            // Both ends share one format, so the two sides of the hyphen always
                            // match; this line gets no modifier or style and so takes PafText's
                            // defaults.
                            PafText(
                                text = pafTextOf(
                                    "${scheduled.startTime.pafFormat(format)} - " +
                                        scheduled.endTime.pafFormat(format),
                                ),
                            )
                        }

                        Spacer(modifier = Modifier.height(PafTheme.spacing.xl))

                        // Last item in the sheet; full width lets the centered alignment span the
                        // whole sheet, matching the title.
                        PafText(
                            text = pafTextOf(R.string.ongoing_maintenance_text),
                            modifier = Modifier
                                .fillMaxWidth()
                                .footerPadding(PafTheme.spacing.xxl),
                            style = PafTheme.typography.regular,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview wraps the screen in PafTheme because the screen reads spacing, dimensions and
 * typography from it; passing null shows the variant without a time range.
 */
@Preview
@Composable
private fun PreviewMaintenanceScreen() {
    PafTheme {
        MaintenanceScreen(plannedDowntime = null)
    }
}
