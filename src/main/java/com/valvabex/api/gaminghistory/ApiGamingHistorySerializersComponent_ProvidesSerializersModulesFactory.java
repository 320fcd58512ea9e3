/*
 * Provides Dagger with the gaming-history set of kotlinx serialization modules by asking the
 * ApiGamingHistorySerializersComponent held since construction, with a null check on what it
 * returns.
 */
package com.valvabex.api.gaminghistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory implements Factory<Set<SerializersModule>> {
  private final ApiGamingHistorySerializersComponent module;

  public ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory(
      ApiGamingHistorySerializersComponent module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    // The module method runs again on every call, since nothing is cached in this class.
    return providesSerializersModules(module);
  }

  public static ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory create(
      ApiGamingHistorySerializersComponent module) {
    return new ApiGamingHistorySerializersComponent_ProvidesSerializersModulesFactory(module);
  }

  /**
   * Throws NullPointerException via Preconditions when the module returns null, so the graph never
   * receives a null set.
   */
  public static Set<SerializersModule> providesSerializersModules(
      ApiGamingHistorySerializersComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerializersModules());
  }
}
