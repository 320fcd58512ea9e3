/*
 * Int ids for the app version text and the third-party libraries title.
 */
package com.valvabex.feature.about;

public final class R$string {
  public static int about_app_version = 2131886107;

  public static int title_third_party_libraries = 2131886783;

  private R$string() {
  }
}
