/*
 * Builds the main Ktor HttpClient for Dagger from four dependencies: cookie storage, a Json
 * configuration, the PafConfigEnvironment and an Android Context. The factory holds providers
 * rather than values, so each dependency is resolved only when get() runs. Everything is then
 * passed to ApiHttpClientModule.httpClient, and the result is null-checked.
 */
package com.valvabex.api.core;

import android.content.Context;

import com.valvabex.core.config.PafConfigEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.cookies.CookiesStorage;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class ApiHttpClientModule_HttpClientFactory implements Factory<HttpClient> {
  private final ApiHttpClientModule module;

  /**
   * Providers are stored unresolved; calling them in the constructor would force their objects
   * into existence before any client is requested.
   */
  private final Provider<CookiesStorage> cookiesStorageProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<PafConfigEnvironment> configEnvironmentProvider;

  private final Provider<Context> contextProvider;

  public ApiHttpClientModule_HttpClientFactory(ApiHttpClientModule module,
      Provider<CookiesStorage> cookiesStorageProvider, Provider<Json> jsonProvider,
      Provider<PafConfigEnvironment> configEnvironmentProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cookiesStorageProvider = cookiesStorageProvider;
    this.jsonProvider = jsonProvider;
    this.configEnvironmentProvider = configEnvironmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpClient get() {
    // Java evaluates arguments left to right, so cookies, Json, environment and context are
    // fetched in that order on every call, with no caching in this class.
    return httpClient(module, cookiesStorageProvider.get(), jsonProvider.get(), configEnvironmentProvider.get(), contextProvider.get());
  }

  public static ApiHttpClientModule_HttpClientFactory create(ApiHttpClientModule module,
      Provider<CookiesStorage> cookiesStorageProvider, Provider<Json> jsonProvider,
      Provider<PafConfigEnvironment> configEnvironmentProvider,
      Provider<Context> contextProvider) {
    return new ApiHttpClientModule_HttpClientFactory(module, cookiesStorageProvider, jsonProvider, configEnvironmentProvider, contextProvider);
  }

  /**
   * A null from the module's httpClient raises NullPointerException here.
   */
  public static HttpClient httpClient(ApiHttpClientModule instance, CookiesStorage cookiesStorage,
      Json json, PafConfigEnvironment environment, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.httpClient(cookiesStorage, json, environment, context));
  }
}
