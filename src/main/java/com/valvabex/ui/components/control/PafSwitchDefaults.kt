/*
 * Fixed sizes, shapes, an inset shadow and an animation length for a switch; the 26dp thumb inside
 * the 32dp track leaves 3dp above and below.
 */
package com.valvabex.ui.components.control

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.valvabex.ui.theme.Shadow

internal object PafSwitchDefaults {
  const val ANIMATION_DURATION = 400

  val trackHeight = 32.dp
  val trackWidth = 54.dp
  val thumbSize = 26.dp
  val trackShape = CircleShape
  val thumbShape = CircleShape

  val innerShadow = Shadow(
    color = Color.Black.copy(alpha = 0.2f),
    blurRadius = 3.dp,
    offset = DpOffset(0.dp, 1.dp),
    inset = true,
  )
}
