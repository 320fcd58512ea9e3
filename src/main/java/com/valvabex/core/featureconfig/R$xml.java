/*
 * Holds one static int resource ID for XML, remote_config_defaults. The class has no instances.
 */
package com.valvabex.core.featureconfig;

public final class R$xml {

    private R$xml() {
    }

    public static int remote_config_defaults = 2132082693;
}
