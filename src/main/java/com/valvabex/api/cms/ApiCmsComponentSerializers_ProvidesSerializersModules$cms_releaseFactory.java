/*
 * Hands Dagger the CMS set of kotlinx serialization modules, taken from an
 * ApiCmsComponentSerializers instance fixed at construction.
 */
package com.valvabex.api.cms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory implements Factory<Set<SerializersModule>> {
  private final ApiCmsComponentSerializers module;

  public ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory(
      ApiCmsComponentSerializers module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    // Nothing is cached here, so each get() calls the module method again.
    return providesSerializersModules$cms_release(module);
  }

  public static ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory create(
      ApiCmsComponentSerializers module) {
    return new ApiCmsComponentSerializers_ProvidesSerializersModules$cms_releaseFactory(module);
  }

  /**
   * The static form lets callers get the set without a factory; a null from the module fails here
   * with NullPointerException.
   */
  public static Set<SerializersModule> providesSerializersModules$cms_release(
      ApiCmsComponentSerializers instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerializersModules$cms_release());
  }
}
