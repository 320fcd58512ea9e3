/*
 * Builds a second Ktor HttpClient, used for document uploads, from cookie storage, a Json
 * configuration and the PafConfigEnvironment. Unlike ApiHttpClientModule_HttpClientFactory, it
 * takes no Android Context. Dependencies are held as providers and resolved on each get(). They
 * are then handed to DocumentUploadHttpClientModule.documentUploadHttpClient, and the result is
 * null-checked.
 */
package com.valvabex.api.core;

import com.valvabex.core.config.PafConfigEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.cookies.CookiesStorage;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

public final class DocumentUploadHttpClientModule_DocumentUploadHttpClientFactory implements Factory<HttpClient> {
  private final DocumentUploadHttpClientModule module;

  /**
   * Declared as a plain CookiesStorage provider; which storage arrives depends on how the graph
   * binds that type, not on this class.
   */
  private final Provider<CookiesStorage> cookiesStorageProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<PafConfigEnvironment> configEnvironmentProvider;

  public DocumentUploadHttpClientModule_DocumentUploadHttpClientFactory(
      DocumentUploadHttpClientModule module, Provider<CookiesStorage> cookiesStorageProvider,
      Provider<Json> jsonProvider, Provider<PafConfigEnvironment> configEnvironmentProvider) {
    this.module = module;
    this.cookiesStorageProvider = cookiesStorageProvider;
    this.jsonProvider = jsonProvider;
    this.configEnvironmentProvider = configEnvironmentProvider;
  }

  @Override
  public HttpClient get() {
    // Fetches cookies, Json and environment in that order each time; the client is not cached
    // here.
    return documentUploadHttpClient(module, cookiesStorageProvider.get(), jsonProvider.get(), configEnvironmentProvider.get());
  }

  public static DocumentUploadHttpClientModule_DocumentUploadHttpClientFactory create(
      DocumentUploadHttpClientModule module, Provider<CookiesStorage> cookiesStorageProvider,
      Provider<Json> jsonProvider, Provider<PafConfigEnvironment> configEnvironmentProvider) {
    return new DocumentUploadHttpClientModule_DocumentUploadHttpClientFactory(module, cookiesStorageProvider, jsonProvider, configEnvironmentProvider);
  }

  /**
   * A null client from the module becomes a NullPointerException here rather than a null
   * dependency.
   */
  public static HttpClient documentUploadHttpClient(DocumentUploadHttpClientModule instance,
      CookiesStorage cookiesStorage, Json json, PafConfigEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(instance.documentUploadHttpClient(cookiesStorage, json, environment));
  }
}
