/*
 * Dagger factory that yields the launch feature's set of navigation-graph builders. Each get()
 * fetches a LaunchNavGraphBuilder from navGraphProvider and hands it to LaunchModule's bind method
 * through the static helper. create() builds the factory from a module and a provider.
 */
package se.valvabex.casino.feature.launch;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final LaunchModule module;

  private final Provider<LaunchNavGraphBuilder> navGraphProvider;

  public LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory(LaunchModule module,
      Provider<LaunchNavGraphBuilder> navGraphProvider) {
    this.module = module;
    this.navGraphProvider = navGraphProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The provider is asked on every get() call, so the scope of the LaunchNavGraphBuilder binding
    // decides whether each returned set wraps a fresh builder.
    return bindLaunchNavGraphBuilder$launch_release(module, navGraphProvider.get());
  }

  public static LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory create(
      LaunchModule module, Provider<LaunchNavGraphBuilder> navGraphProvider) {
    return new LaunchModule_BindLaunchNavGraphBuilder$launch_releaseFactory(module, navGraphProvider);
  }

  public static Set<PafNavGraphBuilder> bindLaunchNavGraphBuilder$launch_release(LaunchModule instance,
      LaunchNavGraphBuilder navGraph) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.bindLaunchNavGraphBuilder$launch_release(navGraph));
  }
}
