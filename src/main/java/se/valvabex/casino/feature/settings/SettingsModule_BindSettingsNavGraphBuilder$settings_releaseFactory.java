/*
 * Supplies the settings set of navigation graph builders, but it takes no builder object. Instead,
 * get fetches a PafServerEnvironment, the module derives the set from it, and the result is
 * null-checked before it is returned.
 */
package se.valvabex.casino.feature.settings;

import com.valvabex.api.core.PafServerEnvironment;
import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final SettingsModule module;

  /**
   * Read on every get call, so each set is built from whatever environment this provider returns
   * at that moment.
   */
  private final Provider<PafServerEnvironment> serverEnvironmentProvider;

  public SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory(SettingsModule module,
      Provider<PafServerEnvironment> serverEnvironmentProvider) {
    this.module = module;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    return bindSettingsNavGraphBuilder$settings_release(module, serverEnvironmentProvider.get());
  }

  public static SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory create(
      SettingsModule module, Provider<PafServerEnvironment> serverEnvironmentProvider) {
    return new SettingsModule_BindSettingsNavGraphBuilder$settings_releaseFactory(module, serverEnvironmentProvider);
  }

  public static Set<PafNavGraphBuilder> bindSettingsNavGraphBuilder$settings_release(
      SettingsModule instance, PafServerEnvironment serverEnvironment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // set.
    return Preconditions.checkNotNullFromProvides(instance.bindSettingsNavGraphBuilder$settings_release(serverEnvironment));
  }
}
