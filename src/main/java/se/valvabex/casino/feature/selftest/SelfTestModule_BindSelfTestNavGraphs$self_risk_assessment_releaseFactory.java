/*
 * Supplies a set of navigation graph builders for the self test when the dependency graph asks for
 * one. get pulls a SelfTestNavGraphBuilder from navGraphProvider and passes it, with the held
 * module, to the static bind method. That method calls the module and null-checks its result.
 */
package se.valvabex.casino.feature.selftest;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final SelfTestModule module;

  /**
   * Queried on every get call, so whether one builder instance is reused depends on this
   * provider's scoping.
   */
  private final Provider<SelfTestNavGraphBuilder> navGraphProvider;

  public SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory(
      SelfTestModule module, Provider<SelfTestNavGraphBuilder> navGraphProvider) {
    this.module = module;
    this.navGraphProvider = navGraphProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindSelfTestNavGraphs$self_risk_assessment_release(module, navGraphProvider.get());
  }

  public static SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory create(
      SelfTestModule module, Provider<SelfTestNavGraphBuilder> navGraphProvider) {
    return new SelfTestModule_BindSelfTestNavGraphs$self_risk_assessment_releaseFactory(module, navGraphProvider);
  }

  public static Set<PafNavGraphBuilder> bindSelfTestNavGraphs$self_risk_assessment_release(
      SelfTestModule instance, SelfTestNavGraphBuilder navGraph) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null, so
    // the set handed back is never null.
    return Preconditions.checkNotNullFromProvides(instance.bindSelfTestNavGraphs$self_risk_assessment_release(navGraph));
  }
}
