/*
 * Collects icons as PafImageResource values built from Material vectors, so screens refer to them
 * by name. Nested objects group the delete action and the outlined icons.
 */
package com.valvabex.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AddCard
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.CloudOff
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Share
import com.valvabex.ui.core.PafImageResource
import com.valvabex.ui.core.pafImageOf

/**
 * The app's icon set, drawn from the Material icons.
 */
object PafIcons {
    /**
     * Each value is built when its object is first accessed and is shared from then on.
     */
    val AddCard: PafImageResource = pafImageOf(Icons.Filled.AddCard)
    /**
     * The auto-mirrored arrow flips in right-to-left layouts, so back always points toward the
     * start edge.
     */
    val BackBold: PafImageResource = pafImageOf(Icons.AutoMirrored.Filled.ArrowBack)
    val Card: PafImageResource = pafImageOf(Icons.Filled.CreditCard)
    val ChevronLeft: PafImageResource = pafImageOf(Icons.Filled.ChevronLeft)
    val ChevronRight: PafImageResource = pafImageOf(Icons.Filled.ChevronRight)
    val Cross: PafImageResource = pafImageOf(Icons.Filled.Close)
    val Edit: PafImageResource = pafImageOf(Icons.Filled.Edit)
    val User: PafImageResource = pafImageOf(Icons.Filled.Person)

    /**
     * Action and outline are separate objects, so their icons are reached as
     * PafIcons.Action.Delete and PafIcons.outline.chart.
     */
    object Action {
        val Delete: PafImageResource = pafImageOf(Icons.Filled.Delete)
    }

    /**
     * The suppression stops the naming check from flagging the lower-case object name.
     */
    @Suppress("ClassName")
    object outline {
        val chart: PafImageResource = pafImageOf(Icons.Outlined.BarChart)
        val connectivityOffline: PafImageResource = pafImageOf(Icons.Outlined.CloudOff)
        val grid: PafImageResource = pafImageOf(Icons.Outlined.GridView)
        val shareExportAction: PafImageResource = pafImageOf(Icons.Outlined.Share)
    }
}
