/*
 * Static provide() always returns true; the private constructor prevents creating instances.
 */
package se.valvabex.casino.feature.inbox.message;

public final class InboxMessageViewModel_HiltModules$KeyModule {
  private InboxMessageViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
