/*
 * Supplies Dagger with the login area's set of kotlinx serialization modules: get() forwards to
 * the static provider method, which asks the held ApiLoginSerializersComponent for the set and
 * rejects a null result.
 */
package com.valvabex.api.authentication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory implements Factory<Set<SerializersModule>> {
  /**
   * This module instance produces the set; it is stored once and consulted on every get().
   */
  private final ApiLoginSerializersComponent module;

  public ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory(
      ApiLoginSerializersComponent module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    return providesSerializersModules$authentication_release(module);
  }

  public static ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory create(
      ApiLoginSerializersComponent module) {
    return new ApiLoginSerializersComponent_ProvidesSerializersModules$authentication_releaseFactory(module);
  }

  /**
   * Goes through Dagger's Preconditions, so a null from the module throws NullPointerException
   * here instead of passing null into the graph.
   */
  public static Set<SerializersModule> providesSerializersModules$authentication_release(
      ApiLoginSerializersComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerializersModules$authentication_release());
  }
}
