/*
 * provide always returns true for the self exclusion account lock view model key.
 */
package se.valvabex.casino.feature.selfexclusion.settings.accountlock;

public final class SelfExclusionAccountLockViewModel_HiltModules$KeyModule {
  private SelfExclusionAccountLockViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
