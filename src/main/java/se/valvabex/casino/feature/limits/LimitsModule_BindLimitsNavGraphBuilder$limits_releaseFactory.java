/*
 * Dagger factory that produces the limits feature's set of navigation-graph builders. get()
 * obtains a LimitsNavGraphBuilder from limitsNavGraphBuilderProvider and forwards it, together
 * with the stored LimitsModule, to the static bind helper. That helper calls the module method and
 * checks its result. create() exists so a component can build the factory from its parts.
 */
package se.valvabex.casino.feature.limits;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final LimitsModule module;

  private final Provider<LimitsNavGraphBuilder> limitsNavGraphBuilderProvider;

  public LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory(LimitsModule module,
      Provider<LimitsNavGraphBuilder> limitsNavGraphBuilderProvider) {
    this.module = module;
    this.limitsNavGraphBuilderProvider = limitsNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindLimitsNavGraphBuilder$limits_release(module, limitsNavGraphBuilderProvider.get());
  }

  public static LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory create(
      LimitsModule module, Provider<LimitsNavGraphBuilder> limitsNavGraphBuilderProvider) {
    return new LimitsModule_BindLimitsNavGraphBuilder$limits_releaseFactory(module, limitsNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindLimitsNavGraphBuilder$limits_release(
      LimitsModule instance, LimitsNavGraphBuilder limitsNavGraphBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // injected set is never null.
    return Preconditions.checkNotNullFromProvides(instance.bindLimitsNavGraphBuilder$limits_release(limitsNavGraphBuilder));
  }
}
