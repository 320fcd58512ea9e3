/*
 * Dagger factory that supplies the login feature's set of navigation-graph builders. get() pulls a
 * LoginNavGraphBuilder from loginNavGraphBuilderProvider and passes it to the module's
 * bindLoginNavigatorGraph method through the static helper. create() lets a component build the
 * factory, and the helper lets it call the binding directly.
 */
package se.valvabex.casino.feature.login;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class LoginModule_BindLoginNavigatorGraph$login_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final LoginModule module;

  private final Provider<LoginNavGraphBuilder> loginNavGraphBuilderProvider;

  public LoginModule_BindLoginNavigatorGraph$login_releaseFactory(LoginModule module,
      Provider<LoginNavGraphBuilder> loginNavGraphBuilderProvider) {
    this.module = module;
    this.loginNavGraphBuilderProvider = loginNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindLoginNavigatorGraph$login_release(module, loginNavGraphBuilderProvider.get());
  }

  public static LoginModule_BindLoginNavigatorGraph$login_releaseFactory create(LoginModule module,
      Provider<LoginNavGraphBuilder> loginNavGraphBuilderProvider) {
    return new LoginModule_BindLoginNavigatorGraph$login_releaseFactory(module, loginNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindLoginNavigatorGraph$login_release(LoginModule instance,
      LoginNavGraphBuilder loginNavGraphBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null set.
    return Preconditions.checkNotNullFromProvides(instance.bindLoginNavigatorGraph$login_release(loginNavGraphBuilder));
  }
}
