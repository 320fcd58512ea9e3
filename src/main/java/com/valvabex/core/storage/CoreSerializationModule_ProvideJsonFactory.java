/*
 * Builds a kotlinx.serialization Json for Dagger from a held CoreSerializationModule and a
 * provider of Set<SerializersModule>. Each get() fetches the set afresh and calls the module's
 * provideJson with it. The providesCoreSerializersModules factory in this package produces a value
 * of exactly that set type.
 */
package com.valvabex.core.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class CoreSerializationModule_ProvideJsonFactory implements Factory<Json> {
  private final CoreSerializationModule module;

  private final Provider<Set<SerializersModule>> serializersModulesProvider;

  public CoreSerializationModule_ProvideJsonFactory(CoreSerializationModule module,
      Provider<Set<SerializersModule>> serializersModulesProvider) {
    this.module = module;
    this.serializersModulesProvider = serializersModulesProvider;
  }

  @Override
  public Json get() {
    return provideJson(module, serializersModulesProvider.get());
  }

  public static CoreSerializationModule_ProvideJsonFactory create(CoreSerializationModule module,
      Provider<Set<SerializersModule>> serializersModulesProvider) {
    return new CoreSerializationModule_ProvideJsonFactory(module, serializersModulesProvider);
  }

  /**
   * The set is passed through unchanged, whether empty or not. A null Json from the module throws
   * instead of being returned.
   */
  public static Json provideJson(CoreSerializationModule instance,
      Set<SerializersModule> serializersModules) {
    return Preconditions.checkNotNullFromProvides(instance.provideJson(serializersModules));
  }
}
