/*
 * Supplies Dagger with the games set of kotlinx serialization modules taken from
 * DataGamesSerializersModule; get() delegates to the static method, which null-checks the module's
 * result.
 */
package com.valvabex.api.games;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class DataGamesSerializersModule_ProvidesSerializersModulesFactory implements Factory<Set<SerializersModule>> {
  /**
   * Bound once at construction and never replaced, since the field is final.
   */
  private final DataGamesSerializersModule module;

  public DataGamesSerializersModule_ProvidesSerializersModulesFactory(
      DataGamesSerializersModule module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    return providesSerializersModules(module);
  }

  public static DataGamesSerializersModule_ProvidesSerializersModulesFactory create(
      DataGamesSerializersModule module) {
    return new DataGamesSerializersModule_ProvidesSerializersModulesFactory(module);
  }

  /**
   * A static entry point usable without a factory; a null set causes NullPointerException.
   */
  public static Set<SerializersModule> providesSerializersModules(
      DataGamesSerializersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerializersModules());
  }
}
