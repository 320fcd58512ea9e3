/*
 * Supplies the settings feature's navigation graph builders as a one-element set, built with the
 * given server environment for deep links.
 */
package se.valvabex.casino.feature.settings

import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.core.navigation.PafNavGraphBuilder

public class SettingsModule {

    @JvmName("bindSettingsNavGraphBuilder\$settings_release")
    internal fun bindSettingsNavGraphBuilder(serverEnvironment: PafServerEnvironment): Set<PafNavGraphBuilder> {
        return setOf(SettingsNavGraphBuilder(serverEnvironment))
    }
}
