/*
 * Provides the key provider backed by the Android keystore.
 */
package com.valvabex.core.security

import dagger.Provides
import java.security.KeyStore

object SecurityModule {

    private const val ANDROID_KEY_STORE_TYPE = "AndroidKeyStore"

    @Provides
    fun provideKeyProvider(keyEnvironment: SecurityEncryptionKeyEnvironment) : PafKeyProvider {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_TYPE)
        // The Android keystore must be loaded, with null parameters, before entries can be read or
        // stored.
        keyStore.load(null)
        return AesKeyProvider(keyEnvironment, keyStore)
    }
}
