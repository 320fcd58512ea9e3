/*
 * Supplies a set of navigation graph builders for search when the dependency graph asks for one.
 * Each get call pulls a SearchNavGraphBuilder from its provider and hands it to the module's bind
 * method. The result is checked for null before it is returned.
 */
package se.valvabex.casino.feature.search;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SearchModule_BindSearchNavGraphBuilder$search_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final SearchModule module;

  /**
   * Queried on every get call, so whether the builder is shared depends on how this provider is
   * scoped.
   */
  private final Provider<SearchNavGraphBuilder> searchNavGraphBuilderProvider;

  public SearchModule_BindSearchNavGraphBuilder$search_releaseFactory(SearchModule module,
      Provider<SearchNavGraphBuilder> searchNavGraphBuilderProvider) {
    this.module = module;
    this.searchNavGraphBuilderProvider = searchNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindSearchNavGraphBuilder$search_release(module, searchNavGraphBuilderProvider.get());
  }

  public static SearchModule_BindSearchNavGraphBuilder$search_releaseFactory create(
      SearchModule module, Provider<SearchNavGraphBuilder> searchNavGraphBuilderProvider) {
    return new SearchModule_BindSearchNavGraphBuilder$search_releaseFactory(module, searchNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindSearchNavGraphBuilder$search_release(
      SearchModule instance, SearchNavGraphBuilder searchNavGraphBuilder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null set.
    return Preconditions.checkNotNullFromProvides(instance.bindSearchNavGraphBuilder$search_release(searchNavGraphBuilder));
  }
}
