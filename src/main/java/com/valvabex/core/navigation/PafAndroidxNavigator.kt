/*
 * Implements PafNavigator on top of an androidx NavHostController, passing typed destination
 * objects straight to navigate and first resolving (and tracking) PafScreenRoute values into
 * PafDestination. Navigation calls are launched on a main-context scope. Results travel through
 * the SavedStateHandle of back stack entries: sendResult writes into the entry below the sender,
 * the caller's collector reads the current entry's handle, and a destination-change listener
 * writes the default when the presented screen is left without a result. currentScreen and peek
 * decode entry arguments back into destinations with polymorphic serialization.
 */
package com.valvabex.core.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.serialization.generateHashCode
import com.valvabex.core.coroutines.PafCoroutineContexts
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import timber.log.Timber

@Suppress("Registered")
@Stable
class PafAndroidxNavigator @AssistedInject constructor(
  @Assisted
  private val navController: NavHostController,
  @Assisted
  private val startDestination: Any,
  @Assisted
  private val graphBuilder: (NavGraphBuilder) -> Unit,
  private val screenResolver: PafScreenResolver,
  private val screenTracker: PafScreenTracker,
  private val coroutineContexts: PafCoroutineContexts,
) : PafNavigator {

  interface Factory {
    fun create(
      navController: NavHostController,
      builder: (NavGraphBuilder) -> Unit,
      startDestination: Any
    ): PafAndroidxNavigator
  }

  /**
   * SupervisorJob keeps one failed navigation coroutine from cancelling the scope and every later
   * launch.
   */
  private val mainCoroutineScope = CoroutineScope(SupervisorJob() + coroutineContexts.main)
  /**
   * Keyed by the destination id of the screen presented for a result, so a later registration for
   * the same id replaces the entry.
   */
  private val forResultsDismissObservers: HashMap<Int, NavController.OnDestinationChangedListener> =
    HashMap()

  override fun <T : PafDestination> navigateTo(
    screen: T,
    options: PafNavigationOptions
  ) {
    // Fire-and-forget: the back stack may not have changed yet when this returns.
    mainCoroutineScope.launch {
      navigateToSuspended(screen, options)
    }
  }

  /**
   * Nothing runs until the returned lambda is invoked. It then starts the result collector,
   * navigates, and only after navigating installs the dismiss observer, so the observer captures
   * the newly presented screen and the one beneath it.
   */
  override fun <T> registerForNavigationResult(
    key: String,
    defaultValue: T,
    screen: PafDestination,
    options: PafNavigationOptions,
    onResult: suspend (T) -> Unit
  ): suspend () -> Unit = {
    mainCoroutineScope.launch {
      // Waits for the first non-null value, because the handle's flow starts at null until a
      // result or the dismiss default is written.
      val result = observeResult(key, defaultValue).first { it != null }
      // Clears the key so a later registration with the same key does not immediately receive this
      // stale result.
      navController.currentBackStackEntry?.savedStateHandle?.set(key, null)
      onResult(result ?: defaultValue)
      // Cancels only this collector's job, and the supervisor scope stays usable.
      cancel()
    }
    navigateToSuspended(screen, options)
    setupNavigateToResultDismissObserver(key, defaultValue)
  }

  override fun navigateTo(
    route: PafScreenRoute,
    options: PafNavigationOptions
  ) {
    navigateTo(resolve(route), options)
  }

  override fun <T> registerForNavigationResult(
    key: String,
    defaultValue: T,
    route: PafScreenRoute,
    options: PafNavigationOptions,
    onResult: suspend (T) -> Unit
  ): suspend () -> Unit = {
    mainCoroutineScope.launch {
      val result = observeResult(key, defaultValue).first { it != null }
      navController.currentBackStackEntry?.savedStateHandle?.set(key, null)
      onResult(result ?: defaultValue)
      cancel()
    }
    navigateToSuspended(resolve(route), options)
    setupNavigateToResultDismissObserver(key, defaultValue)
  }

  private suspend fun <T : PafDestination> navigateToSuspended(
    screen: T,
    options: PafNavigationOptions
  ) {
    // Bottom sheets always get launchSingleTop first, and the caller's builder runs afterwards, so
    // it can still override that flag.
    val navOptions = if (screen is PafBottomSheetDestination) {
      NavOptions.Builder().apply {
        setLaunchSingleTop(true)
        options.navOptionsBuilder?.invoke(this)
      }.build()
    } else {
      // Yields null when no builder is given, so navigate uses default options.
      options
        .navOptionsBuilder
        ?.let { NavOptions.Builder().apply(it).build() }
    }
    // NavController must be driven from the main thread, whichever context invoked the suspend
    // lambda.
    withContext(coroutineContexts.main) {
      navController.navigate(screen, navOptions, options.navigatorExtras)
    }
  }

  // Stores the default value as result when the presented screen is left without sending one.
  private fun <T> setupNavigateToResultDismissObserver(
    key: String,
    defaultValue: T
  ) {
    // With no current entry, no observer is installed and only a real result can complete the
    // collector.
    val screenIdOnPresent = navController
      .currentBackStackEntry
      ?.destination
      ?.id ?: return

    val screenIdOnDismiss = navController
      .previousBackStackEntry
      ?.destination
      ?.id

    lateinit var listener: NavController.OnDestinationChangedListener
    listener = NavController.OnDestinationChangedListener { _, destination, _ ->
      val currentDestinationId = destination.id
      // Example: if the caller has id 10 and the presented screen has id 20, the check passes once
      // the destination returns to 10. If both ids are equal, it never passes.
      val isCurrentScreenTheSameAsInitialPresentedScreen =
        currentDestinationId == screenIdOnDismiss && currentDestinationId != screenIdOnPresent

      if (isCurrentScreenTheSameAsInitialPresentedScreen) {
        // Writes the default only when no result arrived, so a real result is never overwritten,
        // and the write wakes the collector waiting on this key.
        val currentValue = navController.currentBackStackEntry?.savedStateHandle?.get<Any>(key)
        if (currentValue == null) {
          navController.currentBackStackEntry?.savedStateHandle?.set(key, defaultValue)
        }
        navController.removeOnDestinationChangedListener(listener)
        // A newer registration for the same screen id may own the map slot, so only this
        // listener's own entry is removed.
        if (forResultsDismissObservers[screenIdOnPresent] === listener) {
          forResultsDismissObservers.remove(screenIdOnPresent)
        }
      }
    }

    forResultsDismissObservers[screenIdOnPresent] = listener

    // androidx calls a newly added listener at once with the current destination, which is the
    // presented screen here, so the check does not pass yet.
    navController.addOnDestinationChangedListener(listener)
  }

  private fun trackScreen(route: PafScreenRoute): Unit = screenTracker.trackScreen(route)

  @Composable
  override fun NavigationHost(modifier: Modifier) {
    NavHost(
      navController = navController,
      startDestination = startDestination,
      modifier = modifier,
      builder = graphBuilder
    )
  }

  /**
   * Returns false when nothing was popped.
   */
  override fun back(): Boolean = navController.popBackStack()

  @Composable
  override fun currentScreen(): State<PafDestination?> {
    val currentBackstackEntry = navController.currentBackStackEntryAsState()
    // The keyless remember keeps one derived state, which decodes again only when the observed
    // back stack entry changes.
    return remember {
      derivedStateOf { currentBackstackEntry.value?.decodeEntry() }
    }
  }

  override fun navigateToStart() {
    // A non-inclusive popUpTo with singleTop drops every entry above start and reuses the existing
    // start entry instead of stacking a copy.
    navController.navigate(startDestination) {
      popUpTo(startDestination) { inclusive = false }
      launchSingleTop = true
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> observeResult(
    key: String,
    defaultValue: T
  ): StateFlow<T> {
    // With no current entry, this returns a fixed flow holding defaultValue that never emits
    // again.
    return navController.currentBackStackEntry?.savedStateHandle?.getStateFlow<T?>(key, null) as StateFlow<T>?
      ?: MutableStateFlow(defaultValue).asStateFlow()
  }

  override fun peek(): PafDestination? {
    // The serializer's hash code serves as the destination id to match. The method throws if the
    // graph, searched recursively, has no such node or the back stack holds no entry with it, and
    // otherwise decodes the topmost match.
    val routeHashCode = PolymorphicSerializer(PafScreenRoute::class).generateHashCode()

    navController.graph.findNodeDeep(routeHashCode) ?: throw IllegalArgumentException(
      "Destination with route ${PafScreenRoute::class.simpleName} cannot be " +
          "found in navigation graph ${navController.graph}",
    )

    val matchingDestinationAndArgs = navController.currentBackStack.value
      .lastOrNull { entry ->
        entry.destination.id == routeHashCode
      }
      ?: throw IllegalArgumentException(
        "No destination with route ${PafScreenRoute::class.simpleName} is on the " +
            "NavController's back stack. The current destination is " +
            navController.currentDestination
      )

    return matchingDestinationAndArgs.decodeEntry()
  }

  private fun NavBackStackEntry.decodeEntry(): PafDestination? {
    // Missing arguments decode from an empty Bundle, using the NavTypes declared on the
    // destination, and the nullable serializer allows a null result.
    val arguments = this.arguments ?: Bundle()
    val nameToNavType = destination.arguments.mapValues { (_, value) -> value.type }
    return PolymorphicSerializer(PafDestination::class).nullable.decodeArguments(
      arguments,
      nameToNavType
    )
  }

  override fun resetStartDestination() {
    // getBackStackEntry throws when start is not on the back stack. Only the entry's ViewModels
    // are cleared, and the entry itself stays.
    try {
      navController
        .getBackStackEntry(startDestination)
        .viewModelStore
        .clear()
    } catch (e: Exception) {
      Timber.w("Unable to clear start destination, it probably isn't in the backstack :/.")
    }
  }

  /**
   * Every route-based navigation passes through here, so each resolved route is tracked once.
   */
  override fun resolve(route: PafScreenRoute): PafDestination {
    trackScreen(route)
    return screenResolver.resolve(route)
  }

  override fun sendResult(
    key: String,
    result: Any
  ) {
    // Targets the entry beneath the sender, which becomes current once the sender is popped, and
    // does nothing when no such entry exists.
    navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
  }

  override fun startDestination(): Any = startDestination

  override fun up(): Boolean = navController.navigateUp()
}

/**
 * Depth-first search: returns this node on an id match, otherwise searches the children of nested
 * graphs, and returns null for a non-matching leaf.
 */
private fun NavDestination.findNodeDeep(id: Int): NavDestination? =
  if (this.id == id) this else (this as? NavGraph)?.firstNotNullOfOrNull { it.findNodeDeep(id) }
