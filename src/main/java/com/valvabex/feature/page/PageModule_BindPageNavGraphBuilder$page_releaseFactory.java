/*
 * Builds the set of PafNavGraphBuilder entries contributed by PageModule. Each get call pulls a
 * PageNavGraphBuilder from its provider and passes it, with the module, to the static bind helper.
 * That helper calls the module's bind method and throws instead of returning null. create is a
 * static shortcut for the constructor.
 */
package com.valvabex.feature.page;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PageModule_BindPageNavGraphBuilder$page_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final PageModule module;

  private final Provider<PageNavGraphBuilder> pageNavGraphBuilderProvider;

  public PageModule_BindPageNavGraphBuilder$page_releaseFactory(PageModule module,
      Provider<PageNavGraphBuilder> pageNavGraphBuilderProvider) {
    this.module = module;
    this.pageNavGraphBuilderProvider = pageNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The provider is asked again on every get, so whether the same builder comes back depends on
    // how that provider is scoped.
    return bindPageNavGraphBuilder$page_release(module, pageNavGraphBuilderProvider.get());
  }

  public static PageModule_BindPageNavGraphBuilder$page_releaseFactory create(PageModule module,
      Provider<PageNavGraphBuilder> pageNavGraphBuilderProvider) {
    return new PageModule_BindPageNavGraphBuilder$page_releaseFactory(module, pageNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindPageNavGraphBuilder$page_release(PageModule instance,
      PageNavGraphBuilder pageNavGraphBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.bindPageNavGraphBuilder$page_release(pageNavGraphBuilder));
  }
}
