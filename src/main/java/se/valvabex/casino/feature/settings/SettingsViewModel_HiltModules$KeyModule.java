/*
 * provide always returns true for the settings view model key.
 */
package se.valvabex.casino.feature.settings;

public final class SettingsViewModel_HiltModules$KeyModule {
  private SettingsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
