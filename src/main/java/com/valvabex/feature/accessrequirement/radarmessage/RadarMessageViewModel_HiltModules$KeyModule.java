/*
 * Offers one static provide() that always returns true; instances cannot be created.
 */
package com.valvabex.feature.accessrequirement.radarmessage;

public final class RadarMessageViewModel_HiltModules$KeyModule {

  private RadarMessageViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
