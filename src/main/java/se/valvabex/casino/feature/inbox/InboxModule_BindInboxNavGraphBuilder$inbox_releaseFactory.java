/*
 * Dagger factory that supplies a set of navigation-graph builders for the inbox feature. get()
 * takes an InboxNavGraphBuilder from its provider and passes it to the module's bind method, and
 * that method's result is the Set this factory yields. The static create and bind helpers let a
 * component build the factory, or call the binding directly, without an instance at hand.
 */
package se.valvabex.casino.feature.inbox;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final InboxModule module;

  private final Provider<InboxNavGraphBuilder> inboxNavGraphBuilderProvider;

  public InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory(InboxModule module,
      Provider<InboxNavGraphBuilder> inboxNavGraphBuilderProvider) {
    this.module = module;
    this.inboxNavGraphBuilderProvider = inboxNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindInboxNavGraphBuilder$inbox_release(module, inboxNavGraphBuilderProvider.get());
  }

  public static InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory create(
      InboxModule module, Provider<InboxNavGraphBuilder> inboxNavGraphBuilderProvider) {
    return new InboxModule_BindInboxNavGraphBuilder$inbox_releaseFactory(module, inboxNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindInboxNavGraphBuilder$inbox_release(
      InboxModule instance, InboxNavGraphBuilder inboxNavGraphBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null set never gets past this point.
    return Preconditions.checkNotNullFromProvides(instance.bindInboxNavGraphBuilder$inbox_release(inboxNavGraphBuilder));
  }
}
