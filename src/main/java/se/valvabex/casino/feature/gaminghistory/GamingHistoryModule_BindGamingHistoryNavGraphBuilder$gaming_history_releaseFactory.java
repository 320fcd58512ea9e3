/*
 * Dagger factory that yields the gaming history feature's set of nav graph builders. It stores a
 * GamingHistoryModule and a provider at construction. Each get() pulls a
 * GamingHistoryNavGraphBuilder from that provider and hands both to the static binding method,
 * which asks the module for the set.
 */
package se.valvabex.casino.feature.gaminghistory;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final GamingHistoryModule module;

  /**
   * Supplies the GamingHistoryNavGraphBuilder; it is read only when get() runs, not at
   * construction.
   */
  private final Provider<GamingHistoryNavGraphBuilder> gamingHistoryNavGraphBuilderProvider;

  public GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory(
      GamingHistoryModule module,
      Provider<GamingHistoryNavGraphBuilder> gamingHistoryNavGraphBuilderProvider) {
    this.module = module;
    this.gamingHistoryNavGraphBuilderProvider = gamingHistoryNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindGamingHistoryNavGraphBuilder$gaming_history_release(module, gamingHistoryNavGraphBuilderProvider.get());
  }

  public static GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory create(
      GamingHistoryModule module,
      Provider<GamingHistoryNavGraphBuilder> gamingHistoryNavGraphBuilderProvider) {
    return new GamingHistoryModule_BindGamingHistoryNavGraphBuilder$gaming_history_releaseFactory(module, gamingHistoryNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindGamingHistoryNavGraphBuilder$gaming_history_release(
      GamingHistoryModule instance, GamingHistoryNavGraphBuilder gamingHistoryNavGraphBuilder) {
    // Delegates to the module's binding method and throws through checkNotNullFromProvides when
    // that returns null, so the factory never hands out a null set.
    return Preconditions.checkNotNullFromProvides(instance.bindGamingHistoryNavGraphBuilder$gaming_history_release(gamingHistoryNavGraphBuilder));
  }
}
