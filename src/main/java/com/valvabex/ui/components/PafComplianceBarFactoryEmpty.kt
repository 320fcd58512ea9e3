/*
 * Default factory whose bar emits nothing, so none appears.
 */
package com.valvabex.ui.components

import androidx.compose.runtime.Composable

class PafComplianceBarFactoryEmpty: PafComplianceBarFactory {

    @Composable
    override fun CreateBar() {}
}
