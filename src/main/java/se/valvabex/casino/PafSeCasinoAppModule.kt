package se.valvabex.casino

import com.valvabex.core.security.SecurityEncryptionKeyEnvironment

/**
 * The app's own bindings. The component builds [Providers] and asks it for the values that have
 * no constructor of their own to call.
 */
class PafSeCasinoAppModule {
    class Providers {
        /**
         * The app's encryption key lives in the Android key store under this name.
         */
        fun provideSecurityEncryptionKeyEnvironment() = SecurityEncryptionKeyEnvironment(
            keyName = "paf_se_casino_key",
            keystoreName = "AndroidKeyStore",
        )
    }
}
