/*
 * Holds one static provide() that always returns true; the private constructor blocks
 * instantiation.
 */
package se.valvabex.casino.feature.inbox;

public final class InboxViewModel_HiltModules$KeyModule {
  private InboxViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
