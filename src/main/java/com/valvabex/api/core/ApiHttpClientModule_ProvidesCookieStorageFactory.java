/*
 * Gives Dagger the CookiesStorage that ApiHttpClientModule creates, the same type the HttpClient
 * factory in this package takes through its cookiesStorageProvider.
 */
package com.valvabex.api.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.plugins.cookies.CookiesStorage;

public final class ApiHttpClientModule_ProvidesCookieStorageFactory implements Factory<CookiesStorage> {
  private final ApiHttpClientModule module;

  public ApiHttpClientModule_ProvidesCookieStorageFactory(ApiHttpClientModule module) {
    this.module = module;
  }

  @Override
  public CookiesStorage get() {
    // Each call reaches the module again; whether one storage is shared between clients depends on
    // the module or the scope around this factory.
    return providesCookieStorage(module);
  }

  public static ApiHttpClientModule_ProvidesCookieStorageFactory create(
      ApiHttpClientModule module) {
    return new ApiHttpClientModule_ProvidesCookieStorageFactory(module);
  }

  public static CookiesStorage providesCookieStorage(ApiHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCookieStorage());
  }
}
