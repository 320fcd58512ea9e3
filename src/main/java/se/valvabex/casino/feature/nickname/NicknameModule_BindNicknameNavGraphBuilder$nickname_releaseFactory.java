/*
 * Builds the nickname feature's Set of PafNavGraphBuilder by passing a NicknameNavGraphBuilder to
 * NicknameModule's bind method. The constructor and create only store the module and a provider,
 * so nothing is resolved until get runs. get pulls a builder from the provider and hands it, with
 * the module, to the static bind method. That method calls the module and passes the result
 * through Dagger's checkNotNullFromProvides, which throws NullPointerException rather than return
 * null.
 */
package se.valvabex.casino.feature.nickname;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final NicknameModule module;

  private final Provider<NicknameNavGraphBuilder> nicknameNavGraphBuilderProvider;

  public NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory(
      NicknameModule module,
      Provider<NicknameNavGraphBuilder> nicknameNavGraphBuilderProvider) {
    this.module = module;
    this.nicknameNavGraphBuilderProvider = nicknameNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // The provider is asked again on every call, so whether callers share one builder depends on
    // how that provider is scoped.
    return bindNicknameNavGraphBuilder$nickname_release(module, nicknameNavGraphBuilderProvider.get());
  }

  public static NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory create(
      NicknameModule module,
      Provider<NicknameNavGraphBuilder> nicknameNavGraphBuilderProvider) {
    return new NicknameModule_BindNicknameNavGraphBuilder$nickname_releaseFactory(module, nicknameNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindNicknameNavGraphBuilder$nickname_release(
      NicknameModule instance, NicknameNavGraphBuilder nicknameNavGraphBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.bindNicknameNavGraphBuilder$nickname_release(nicknameNavGraphBuilder));
  }
}
