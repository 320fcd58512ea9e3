/*
 * provide always returns true for the search view model key.
 */
package se.valvabex.casino.feature.search;

public final class SearchViewModel_HiltModules$KeyModule {
  private SearchViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
