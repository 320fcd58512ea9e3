/*
 * Produces the DataStore of PafAppSettings for Dagger. It has the same shape as the session data
 * store factory, but also takes a PafCrypto provider alongside Context, Json and
 * PafCoroutineContexts. On each get(), it passes all four to the module's providePafSettingsStore.
 */
package com.valvabex.core.storage;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valvabex.core.coroutines.PafCoroutineContexts;
import com.valvabex.core.security.PafCrypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class CoreStorageModule_CoreStoreProviderModule_ProvidePafSettingsStoreFactory implements Factory<DataStore<PafAppSettings>> {
  private final CoreStorageModule.CoreStoreProviderModule module;

  private final Provider<Context> contextProvider;

  /**
   * The PafCrypto comes from the security package and is handed to the module with the other
   * inputs. It is the one input that the session data store factory does not take.
   */
  private final Provider<PafCrypto> pafCryptoProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<PafCoroutineContexts> coroutineDispatchersProvider;

  public CoreStorageModule_CoreStoreProviderModule_ProvidePafSettingsStoreFactory(
      CoreStorageModule.CoreStoreProviderModule module, Provider<Context> contextProvider,
      Provider<PafCrypto> pafCryptoProvider, Provider<Json> jsonProvider,
      Provider<PafCoroutineContexts> coroutineDispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.pafCryptoProvider = pafCryptoProvider;
    this.jsonProvider = jsonProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Resolves Context, PafCrypto, Json and coroutine contexts in that order, then calls the module
   * once per get() call.
   */
  @Override
  public DataStore<PafAppSettings> get() {
    return providePafSettingsStore(module, contextProvider.get(), pafCryptoProvider.get(), jsonProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CoreStorageModule_CoreStoreProviderModule_ProvidePafSettingsStoreFactory create(
      CoreStorageModule.CoreStoreProviderModule module, Provider<Context> contextProvider,
      Provider<PafCrypto> pafCryptoProvider, Provider<Json> jsonProvider,
      Provider<PafCoroutineContexts> coroutineDispatchersProvider) {
    return new CoreStorageModule_CoreStoreProviderModule_ProvidePafSettingsStoreFactory(module, contextProvider, pafCryptoProvider, jsonProvider, coroutineDispatchersProvider);
  }

  /**
   * Static route for callers that already hold all four inputs. A null store from the module
   * throws through Dagger's not-null check.
   */
  public static DataStore<PafAppSettings> providePafSettingsStore(
      CoreStorageModule.CoreStoreProviderModule instance, Context context, PafCrypto pafCrypto,
      Json json, PafCoroutineContexts coroutineDispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.providePafSettingsStore(context, pafCrypto, json, coroutineDispatchers));
  }
}
