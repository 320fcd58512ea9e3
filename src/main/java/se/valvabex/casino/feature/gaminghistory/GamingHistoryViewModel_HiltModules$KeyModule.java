package se.valvabex.casino.feature.gaminghistory;

/**
 * Hilt key module for {@link GamingHistoryViewModel}.
 */
public final class GamingHistoryViewModel_HiltModules$KeyModule {
  private GamingHistoryViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
