/*
 * Exposes to Dagger the CookiesStorage produced by
 * DocumentUploadHttpClientModule.providesDocumentUploadCookieStorage, a storage created by the
 * upload module rather than by ApiHttpClientModule.
 */
package com.valvabex.api.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.plugins.cookies.CookiesStorage;

public final class DocumentUploadHttpClientModule_ProvidesDocumentUploadCookieStorageFactory implements Factory<CookiesStorage> {
  private final DocumentUploadHttpClientModule module;

  public DocumentUploadHttpClientModule_ProvidesDocumentUploadCookieStorageFactory(
      DocumentUploadHttpClientModule module) {
    this.module = module;
  }

  @Override
  public CookiesStorage get() {
    // Calls the module on every get(); no instance is kept here.
    return providesDocumentUploadCookieStorage(module);
  }

  public static DocumentUploadHttpClientModule_ProvidesDocumentUploadCookieStorageFactory create(
      DocumentUploadHttpClientModule module) {
    return new DocumentUploadHttpClientModule_ProvidesDocumentUploadCookieStorageFactory(module);
  }

  /**
   * A null from the module triggers NullPointerException through Preconditions.
   */
  public static CookiesStorage providesDocumentUploadCookieStorage(
      DocumentUploadHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentUploadCookieStorage());
  }
}
