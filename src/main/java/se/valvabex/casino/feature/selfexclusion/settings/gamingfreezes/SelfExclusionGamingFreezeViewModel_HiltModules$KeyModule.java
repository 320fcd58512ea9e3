/*
 * provide always returns true for the self exclusion gaming freeze view model key.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes;

public final class SelfExclusionGamingFreezeViewModel_HiltModules$KeyModule {
  private SelfExclusionGamingFreezeViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
