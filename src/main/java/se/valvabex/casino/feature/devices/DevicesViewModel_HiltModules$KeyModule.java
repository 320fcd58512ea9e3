package se.valvabex.casino.feature.devices;

/**
 * Hilt key module for {@link DevicesViewModel}.
 */
public final class DevicesViewModel_HiltModules$KeyModule {
  private DevicesViewModel_HiltModules$KeyModule() {
  }

  /**
   * Always returns true; the value only marks the key as present.
   */
  public static boolean provide() {
    return true;
  }
}
