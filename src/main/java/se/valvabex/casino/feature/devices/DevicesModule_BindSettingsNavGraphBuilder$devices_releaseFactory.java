/*
 * Dagger factory that yields the devices feature's set of nav graph builders. get() takes a
 * DevicesNavGraphBuilder from its provider and passes it, with the stored module, to the static
 * binding method. That method calls DevicesModule.bindSettingsNavGraphBuilder$devices_release and
 * rejects a null result.
 */
package se.valvabex.casino.feature.devices;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  private final DevicesModule module;

  private final Provider<DevicesNavGraphBuilder> devicesNavGraphBuilderProvider;

  public DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory(
      DevicesModule module, Provider<DevicesNavGraphBuilder> devicesNavGraphBuilderProvider) {
    this.module = module;
    this.devicesNavGraphBuilderProvider = devicesNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // Resolves the provider anew on each get(), so whether the builder is reused follows the
    // provider's own binding.
    return bindSettingsNavGraphBuilder$devices_release(module, devicesNavGraphBuilderProvider.get());
  }

  public static DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory create(
      DevicesModule module, Provider<DevicesNavGraphBuilder> devicesNavGraphBuilderProvider) {
    return new DevicesModule_BindSettingsNavGraphBuilder$devices_releaseFactory(module, devicesNavGraphBuilderProvider);
  }

  public static Set<PafNavGraphBuilder> bindSettingsNavGraphBuilder$devices_release(
      DevicesModule instance, DevicesNavGraphBuilder devicesNavGraphBuilder) {
    // checkNotNullFromProvides throws if the module returns null, so a caller of get() never
    // receives a null set.
    return Preconditions.checkNotNullFromProvides(instance.bindSettingsNavGraphBuilder$devices_release(devicesNavGraphBuilder));
  }
}
