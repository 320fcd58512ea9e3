/*
 * Supplies a Set<SerializersModule> from a held CoreSerializationModule, with no inputs of its
 * own. Its output type matches what the Json factory in this package requests from its provider,
 * so this set can feed provideJson.
 */
package com.valvabex.core.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlinx.serialization.modules.SerializersModule;

public final class CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory implements Factory<Set<SerializersModule>> {
  private final CoreSerializationModule module;

  public CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory(
      CoreSerializationModule module) {
    this.module = module;
  }

  @Override
  public Set<SerializersModule> get() {
    return providesCoreSerializersModules$storage_release(module);
  }

  public static CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory create(
      CoreSerializationModule module) {
    return new CoreSerializationModule_ProvidesCoreSerializersModules$storage_releaseFactory(module);
  }

  /**
   * Calls the module on every request. A null set fails Dagger's not-null check with an exception,
   * while an empty set passes through.
   */
  public static Set<SerializersModule> providesCoreSerializersModules$storage_release(
      CoreSerializationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoreSerializersModules$storage_release());
  }
}
