/*
 * Supplies a set of kotlinx serialization modules to Dagger. It calls
 * providesSerializersModules$page_release on one ApiCmsComponentSerializers instance, held since
 * construction.
 */
package com.valvabex.data.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory implements Factory<Set<SerializersModule>> {
  private final ApiCmsComponentSerializers module;

  public ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory(
      ApiCmsComponentSerializers module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    // No providers are involved, so each get call goes straight to the stored module instance.
    return providesSerializersModules$page_release(module);
  }

  public static ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory create(
      ApiCmsComponentSerializers module) {
    return new ApiCmsComponentSerializers_ProvidesSerializersModules$page_releaseFactory(module);
  }

  public static Set<SerializersModule> providesSerializersModules$page_release(
      ApiCmsComponentSerializers instance) {
    // A null set from the module fails here with a NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesSerializersModules$page_release());
  }
}
