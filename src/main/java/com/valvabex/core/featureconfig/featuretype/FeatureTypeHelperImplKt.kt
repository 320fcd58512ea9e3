/*
 * Declares a static composition local that Compose code reads to get the FeatureTypeHelper.
 */
@file:JvmName("FeatureTypeHelperImplKt")

package com.valvabex.core.featureconfig.featuretype

import android.annotation.SuppressLint
import androidx.compose.runtime.staticCompositionLocalOf

@SuppressLint("ComposeCompositionLocalUsage")
val LocalFeatureTypeHelper = staticCompositionLocalOf<FeatureTypeHelper> {
    // Reading it with no CompositionLocalProvider above throws IllegalStateException.
    error("Make sure provide helper by using dependency injection and CompositionLocalProvider")
}
