/*
 * Exposes only a static provide returning true; the private constructor prevents anyone from
 * creating an instance.
 */
package com.valvabex.feature.sourceoffunds.documentupload;

public final class DocumentUploadViewModel_HiltModules$KeyModule {
  private DocumentUploadViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
