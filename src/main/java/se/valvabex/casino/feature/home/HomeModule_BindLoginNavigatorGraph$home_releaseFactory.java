/*
 * Dagger factory that yields a set of nav graph builders from the home feature. get() takes a
 * HomeNavGraphBuilder from its provider and passes it, with the stored HomeModule, to
 * bindLoginNavigatorGraph$home_release, which rejects a null result.
 */
package se.valvabex.casino.feature.home;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class HomeModule_BindLoginNavigatorGraph$home_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final HomeModule module;

  private final Provider<HomeNavGraphBuilder> homeNavGraphBuilderProvider;

  public HomeModule_BindLoginNavigatorGraph$home_releaseFactory(HomeModule module,
      Provider<HomeNavGraphBuilder> homeNavGraphBuilderProvider) {
    this.module = module;
    this.homeNavGraphBuilderProvider = homeNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindLoginNavigatorGraph$home_release(module, homeNavGraphBuilderProvider.get());
  }

  /**
   * Static creation method, equal to calling the constructor with the same module and provider.
   */
  public static HomeModule_BindLoginNavigatorGraph$home_releaseFactory create(HomeModule module,
      Provider<HomeNavGraphBuilder> homeNavGraphBuilderProvider) {
    return new HomeModule_BindLoginNavigatorGraph$home_releaseFactory(module, homeNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindLoginNavigatorGraph$home_release(HomeModule instance,
      HomeNavGraphBuilder homeNavGraphBuilder) {
    // checkNotNullFromProvides throws instead of returning null, so get() either returns a set or
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.bindLoginNavigatorGraph$home_release(homeNavGraphBuilder));
  }
}
