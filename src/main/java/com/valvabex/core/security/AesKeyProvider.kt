/*
 * Supplies the AES key named by the environment, loading it from the KeyStore or generating it on
 * first use.
 */
package com.valvabex.core.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject

class AesKeyProvider @Inject constructor(
    private val keyEnvironment: SecurityEncryptionKeyEnvironment,
    private val keyStore: KeyStore
) : PafKeyProvider {

    /**
     * The key is limited to GCM without padding to match AesCipherProvider's transformation. The
     * keystore refuses this key for ciphers using other modes or paddings.
     */
    private val keyGenParams = KeyGenParameterSpec.Builder(
        keyEnvironment.keyName, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    ).apply {
        setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        setKeySize(AesCipherProvider.AES_KEY_SIZE)
    }.build()

    private fun generateKey(): SecretKey {
        // KeyGenerator is taken from the keystoreName provider, so that provider creates the key
        // under keyName from keyGenParams.
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyEnvironment.keystoreName).apply {
            init(keyGenParams)
        }
        val key = keyGen.generateKey()
        keyStore.setKeyEntry(keyEnvironment.keyName, key, null, null)
        return key
    }

    /**
     * Retrieves the key from the keystore if it exists
     * OTHERWISE
     * A new one will be created, then returned
     */
    override fun getOrCreateKey(): SecretKey =
        (keyStore.getEntry(keyEnvironment.keyName, null) as? KeyStore.SecretKeyEntry)
            ?.secretKey ?: generateKey()
}
