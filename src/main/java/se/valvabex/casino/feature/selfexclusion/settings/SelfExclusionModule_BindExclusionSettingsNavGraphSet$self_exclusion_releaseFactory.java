/*
 * Supplies a set of navigation graph builders for the self exclusion settings when the dependency
 * graph asks for one. Each get call obtains a SelfExclusionNavGraphBuilder from its provider and
 * passes it to the module's bind method. The resulting set is returned after a null check. The
 * static create and bind methods let other code build the factory, or run the binding, without
 * holding an instance.
 */
package se.valvabex.casino.feature.selfexclusion.settings;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final SelfExclusionModule module;

  /**
   * Resolved again on every get, so whether the builder is shared follows this provider's own
   * scoping.
   */
  private final Provider<SelfExclusionNavGraphBuilder> selfExclusionNavGraphBuilderProvider;

  public SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory(
      SelfExclusionModule module,
      Provider<SelfExclusionNavGraphBuilder> selfExclusionNavGraphBuilderProvider) {
    this.module = module;
    this.selfExclusionNavGraphBuilderProvider = selfExclusionNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindExclusionSettingsNavGraphSet$self_exclusion_release(module, selfExclusionNavGraphBuilderProvider.get());
  }

  public static SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory create(
      SelfExclusionModule module,
      Provider<SelfExclusionNavGraphBuilder> selfExclusionNavGraphBuilderProvider) {
    return new SelfExclusionModule_BindExclusionSettingsNavGraphSet$self_exclusion_releaseFactory(module, selfExclusionNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindExclusionSettingsNavGraphSet$self_exclusion_release(
      SelfExclusionModule instance, SelfExclusionNavGraphBuilder selfExclusionNavGraphBuilder) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindExclusionSettingsNavGraphSet$self_exclusion_release(selfExclusionNavGraphBuilder));
  }
}
