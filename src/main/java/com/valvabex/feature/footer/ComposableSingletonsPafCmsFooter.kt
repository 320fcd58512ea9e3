package com.valvabex.feature.footer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.feature.cms.R
import com.valvabex.ui.components.PafIcon
import com.valvabex.ui.components.PafText
import com.valvabex.ui.core.pafImageOf
import com.valvabex.ui.core.pafTextOf
import com.valvabex.ui.theme.PafTheme

import kotlinx.collections.immutable.persistentListOf

// Content of the "About PAF" button: info icon, spacing and title.
internal val aboutPafButtonContent: @Composable RowScope.() -> Unit = {
    PafIcon(source = pafImageOf(Icons.Default.Info))
    Spacer(modifier = Modifier.width(PafTheme.spacing.medium))
    PafText(text = pafTextOf(R.string.title_about_paf))
  }

// Preview of the footer with no actions.
internal val pafCmsFooterPreview: @Composable () -> Unit = {
    PafCmsFooter(
      footer = CmsFooter(rows = persistentListOf()),
    )
  }
