/*
 * Produces a set of PafNavGraphBuilder values from a GameNavGraphBuilder: get() fetches the
 * builder from the stored provider and passes it to the GameModule method through the static
 * helper. create() is a static shortcut for the constructor and takes the same module and
 * provider.
 */
package com.valvabex.feature.game;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final GameModule module;

  private final Provider<GameNavGraphBuilder> gameNavGraphBuilderProvider;

  public GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory(GameModule module,
      Provider<GameNavGraphBuilder> gameNavGraphBuilderProvider) {
    this.module = module;
    this.gameNavGraphBuilderProvider = gameNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The provider is asked on every call, so each get() reaches the module again rather than
    // reusing an earlier set.
    return bindAccessRequirementsNavGraphBuilder$game_release(module, gameNavGraphBuilderProvider.get());
  }

  public static GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory create(
      GameModule module, Provider<GameNavGraphBuilder> gameNavGraphBuilderProvider) {
    return new GameModule_BindAccessRequirementsNavGraphBuilder$game_releaseFactory(module, gameNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindAccessRequirementsNavGraphBuilder$game_release(
      GameModule instance, GameNavGraphBuilder gameNavGraphBuilder) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.bindAccessRequirementsNavGraphBuilder$game_release(gameNavGraphBuilder));
  }
}
