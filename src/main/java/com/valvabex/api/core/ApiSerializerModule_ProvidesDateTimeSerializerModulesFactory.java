/*
 * Supplies Dagger with the date and time serializer modules from ApiSerializerModule, forwarding
 * each get() to the module and failing on null.
 */
package com.valvabex.api.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory implements Factory<Set<SerializersModule>> {
  /**
   * Kept for the factory's lifetime; create() and the constructor are interchangeable ways to bind
   * it.
   */
  private final ApiSerializerModule module;

  public ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory(ApiSerializerModule module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    return providesDateTimeSerializerModules(module);
  }

  public static ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory create(
      ApiSerializerModule module) {
    return new ApiSerializerModule_ProvidesDateTimeSerializerModulesFactory(module);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static Set<SerializersModule> providesDateTimeSerializerModules(
      ApiSerializerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateTimeSerializerModules());
  }
}
