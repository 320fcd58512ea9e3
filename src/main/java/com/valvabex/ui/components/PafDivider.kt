/*
 * Draws a thin separator line across or down its parent, optionally split around caller-supplied
 * content such as a label. PafDivider picks the horizontal or vertical path from the orientation.
 * Each path lays out either one weighted line, or two equally weighted lines with medium-spacing
 * gaps around the content. Each line is a Canvas sized to the thickness that strokes one centred
 * line, and the colour and thickness pass through unchanged to it.
 */
package com.valvabex.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

/**
 * PafDivider - 간단한 구분선 컴포넌트
 * 
 * 수평/수직 방향과 중앙에 콘텐츠를 표시하는 기능을 모두 지원합니다.
 */

@Composable
fun PafDivider(
    modifier: Modifier = Modifier,
    orientation: PafDividerOrientation = PafDividerOrientation.HORIZONTAL,
    color: Color = PafTheme.legacyColors.vagueBorder,
    thickness: Dp = PafDividerDefaults.thickness,
    content: @Composable (() -> Unit)? = null
) {
    // The caller's modifier goes to the outer Row or Column, never to the individual lines.
    when (orientation) {
        PafDividerOrientation.HORIZONTAL -> HorizontalDividerContent(
            thickness = thickness,
            color = color,
            modifier = modifier,
            content = content
        )
        PafDividerOrientation.VERTICAL -> VerticalDividerContent(
            thickness = thickness,
            color = color,
            modifier = modifier,
            content = content
        )
    }
}

/**
 * Without content the single weighted line takes the whole row width; with content the row reads
 * line, gap, content, gap, line.
 */
@Composable
private fun HorizontalDividerContent(
    thickness: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    // fillMaxWidth is chained after the caller's modifier so the row claims the full width it is
    // offered, and the content is centred vertically against the thin lines.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 왼쪽 라인
        HorizontalDividerLine(
            thickness = thickness,
            color = color,
            modifier = Modifier.weight(1f)
        )
        
        // 중앙 컨텐츠 (있는 경우)
        if (content != null) {
            // Weighted lines are measured after the unweighted spacers and content, so each line
            // gets half of what remains: in a 300dp row with 40dp content and spacing s, each line
            // is (260 − 2s)/2 dp wide.
            Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
            content()
            Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
            
            // 오른쪽 라인
            HorizontalDividerLine(
                thickness = thickness,
                color = color,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * The weight modifier from the Row sets this line's width, and the canvas height is exactly the
 * thickness.
 */
@Composable
private fun HorizontalDividerLine(
    thickness: Dp,
    color: Color,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier.fillMaxWidth().height(thickness)
    ) {
        // The stroke is centred on y = thickness/2 with width thickness, so it covers exactly 0 to
        // thickness of the canvas height; at 1dp and density 2 that is a 2px stroke centred at y =
        // 1px.
        drawLine(
            color = color,
            start = Offset(0f, thickness.toPx() / 2),
            end = Offset(size.width, thickness.toPx() / 2),
            strokeWidth = thickness.toPx()
        )
    }
}

/**
 * Mirrors the horizontal layout along the vertical axis, with the weighted lines sharing the
 * column's height instead of the row's width.
 */
@Composable
private fun VerticalDividerContent(
    thickness: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null
) {
    // fillMaxHeight is chained after the caller's modifier, and the lines and content are centred
    // horizontally in the column.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 상단 라인
        VerticalDividerLine(
            thickness = thickness,
            color = color,
            modifier = Modifier.weight(1f)
        )
        
        // 중앙 컨텐츠 (있는 경우)
        if (content != null) {
            // As in the row, the two weighted lines split whatever height is left after these
            // spacers and the content.
            Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
            content()
            Spacer(modifier = Modifier.height(PafTheme.spacing.medium))
            
            // 하단 라인
            VerticalDividerLine(
                thickness = thickness,
                color = color,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * The canvas is exactly thickness wide, while the Column's weight decides its height.
 */
@Composable
private fun VerticalDividerLine(
    thickness: Dp,
    color: Color,
    modifier: Modifier = Modifier
) {
    Canvas(
        modifier = modifier.fillMaxHeight().width(thickness)
    ) {
        // Centring the stroke at x = thickness/2 makes it fill the canvas width exactly while
        // running its full height.
        drawLine(
            color = color,
            start = Offset(thickness.toPx() / 2, 0f),
            end = Offset(thickness.toPx() / 2, size.height),
            strokeWidth = thickness.toPx()
        )
    }
}

/**
 * Shows the default, labelled, recoloured and 2dp horizontal variants stacked with large spacing.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun HorizontalDividerPreview() {
    PafTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(PafTheme.spacing.large)
        ) {
            // 기본 수평 구분선
            PafDivider()
            
            // 중앙 텍스트가 있는 구분선
            PafDivider(content = {
                PafText(pafTextOf("OR"), style = PafTheme.typography.small)
            })
            
            // 색상이 다른 구분선
            PafDivider(color = PafTheme.legacyColors.text)
            
            // 두꺼운 구분선
            PafDivider(thickness = 2.dp)
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun VerticalDividerPreview() {
    PafTheme {
        // The fixed 200dp height gives the vertical dividers a bounded height for fillMaxHeight
        // and for the weighted lines to share.
        Row(
            modifier = Modifier.height(200.dp),
            horizontalArrangement = Arrangement.spacedBy(PafTheme.spacing.large)
        ) {
            // 기본 수직 구분선
            PafDivider(orientation = PafDividerOrientation.VERTICAL)
            
            // 색상이 다른 수직 구분선
            PafDivider(
                orientation = PafDividerOrientation.VERTICAL,
                color = PafTheme.legacyColors.primary
            )
            
            // 두꺼운 수직 구분선
            PafDivider(
                orientation = PafDividerOrientation.VERTICAL,
                thickness = 2.dp,
                color = PafTheme.legacyColors.vagueBorder
            )
        }
    }
}
