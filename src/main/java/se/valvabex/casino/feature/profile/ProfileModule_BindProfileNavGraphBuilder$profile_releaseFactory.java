/*
 * Produces the profile feature's Set of PafNavGraphBuilder by running a ProfileNavGraphBuilder
 * through ProfileModule's bind method. The constructor and create just keep the module and
 * provider. Each get fetches a builder from the provider and calls the static bind method, which
 * forwards to the module. Dagger's checkNotNullFromProvides then rejects a null set by throwing
 * NullPointerException, so a module that returns null fails at the point of injection.
 */
package se.valvabex.casino.feature.profile;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final ProfileModule module;

  private final Provider<ProfileNavGraphBuilder> profileNavGraphBuilderProvider;

  public ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory(ProfileModule module,
      Provider<ProfileNavGraphBuilder> profileNavGraphBuilderProvider) {
    this.module = module;
    this.profileNavGraphBuilderProvider = profileNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // Because the provider is consulted per call, reuse of the builder depends on that provider's
    // scoping.
    return bindProfileNavGraphBuilder$profile_release(module, profileNavGraphBuilderProvider.get());
  }

  public static ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory create(
      ProfileModule module,
      Provider<ProfileNavGraphBuilder> profileNavGraphBuilderProvider) {
    return new ProfileModule_BindProfileNavGraphBuilder$profile_releaseFactory(module, profileNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindProfileNavGraphBuilder$profile_release(
      ProfileModule instance, ProfileNavGraphBuilder profileNavGraphBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.bindProfileNavGraphBuilder$profile_release(profileNavGraphBuilder));
  }
}
