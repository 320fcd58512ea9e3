package com.valvabex.core.navigation.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Destination builder for [PafBottomSheetNavigator].
 *
 * @property composeNavigator The [PafBottomSheetNavigator] that the [PafBottomSheetNavigator.Destination]s created by this builder belong to.
 * @property content The content to be displayed inside the Bottom Sheet
 */
class BottomSheetNavigatorDestinationBuilder : NavDestinationBuilder<PafBottomSheetNavigator.Destination> {

    /**
     * Kept alongside the base builder's navigator because Destination needs the concrete
     * PafBottomSheetNavigator type.
     */
    private val composeNavigator: PafBottomSheetNavigator
    private val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit

    /**
     * Creates the builder with a non type-safe route
     */
    public constructor(
        navigator: PafBottomSheetNavigator,
        route: String,
        content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : super(navigator = navigator, route = route) {
        composeNavigator = navigator
        this.content = content
    }

    /**
     * Creates the builder with a type-safe route
     */
    public constructor(
        navigator: PafBottomSheetNavigator,
        route: KClass<*>,
        typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
        content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : super(navigator = navigator, route = route, typeMap = typeMap) {
        composeNavigator = navigator
        this.content = content
    }

    /**
     * Called by the base build(); every destination built here shares the same content lambda,
     * which receives that destination's back stack entry.
     */
    override fun instantiateDestination(): PafBottomSheetNavigator.Destination =
        PafBottomSheetNavigator.Destination(
            composeNavigator,
            content = content,
        )
}
