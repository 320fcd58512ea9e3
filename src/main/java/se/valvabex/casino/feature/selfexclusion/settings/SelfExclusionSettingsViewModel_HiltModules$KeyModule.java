/*
 * provide always returns true for the self exclusion settings view model key.
 */
package se.valvabex.casino.feature.selfexclusion.settings;

public final class SelfExclusionSettingsViewModel_HiltModules$KeyModule {
  private SelfExclusionSettingsViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
