/*
 * Produces the DataStore of PafSessionData for Dagger. The constructor stores a
 * CoreStorageModule.CoreStoreProviderModule and providers for an Android Context, a kotlinx Json
 * and PafCoroutineContexts. get() resolves all three and hands them to the module's
 * providePafSessionDataStore. The Json and contexts types match those supplied by the
 * serialization and coroutine factories shown here.
 */
package com.valvabex.core.storage;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.storage.session.PafSessionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class CoreStorageModule_CoreStoreProviderModule_ProvidePafSessionDataStoreFactory implements Factory<DataStore<PafSessionData>> {
  private final CoreStorageModule.CoreStoreProviderModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Json> jsonProvider;

  /**
   * Named for dispatchers but typed as PafCoroutineContexts, the type that the coroutine module
   * factory supplies.
   */
  private final Provider<PafCoroutineContexts> coroutineDispatchersProvider;

  public CoreStorageModule_CoreStoreProviderModule_ProvidePafSessionDataStoreFactory(
      CoreStorageModule.CoreStoreProviderModule module, Provider<Context> contextProvider,
      Provider<Json> jsonProvider,
      Provider<PafCoroutineContexts> coroutineDispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Providers are read in argument order: Context, then Json, then coroutine contexts. Every call
   * reaches the module again instead of reusing an earlier store.
   */
  @Override
  public DataStore<PafSessionData> get() {
    return providePafSessionDataStore(module, contextProvider.get(), jsonProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CoreStorageModule_CoreStoreProviderModule_ProvidePafSessionDataStoreFactory create(
      CoreStorageModule.CoreStoreProviderModule module, Provider<Context> contextProvider,
      Provider<Json> jsonProvider,
      Provider<PafCoroutineContexts> coroutineDispatchersProvider) {
    return new CoreStorageModule_CoreStoreProviderModule_ProvidePafSessionDataStoreFactory(module, contextProvider, jsonProvider, coroutineDispatchersProvider);
  }

  /**
   * A null store from the module throws a NullPointerException. Nothing here checks the context,
   * json or contexts arguments.
   */
  public static DataStore<PafSessionData> providePafSessionDataStore(
      CoreStorageModule.CoreStoreProviderModule instance, Context context, Json json,
      PafCoroutineContexts coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.providePafSessionDataStore(context, json, coroutineDispatchers));
  }
}
