/*
 * Builds AES-GCM ciphers with the key from PafKeyProvider, fetching the key on every call.
 * Encryption ciphers pick their own IV, which the caller must store. Decryption ciphers need that
 * same 12-byte IV back.
 */
package com.valvabex.core.security

import android.security.keystore.KeyProperties
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject

class AesCipherProvider @Inject constructor(
    private val keyProvider: PafKeyProvider
) : CipherProvider {

    companion object {
        const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        const val BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        const val PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"

        const val AES_KEY_SIZE = 256
        const val AES_IV_SIZE = 12
        const val GCM_TAG_LENGTH = 128
    }

    override fun getIvSize(): Int = AES_IV_SIZE

    private fun gcmParameterSpec(iv: ByteArray): GCMParameterSpec {
        // An IV of the wrong length fails here with IllegalArgumentException before any cipher is
        // created.
        require(iv.size == AES_IV_SIZE) {
            "Invalid IV size: expected $AES_IV_SIZE bytes, got ${iv.size}"
        }
        return GCMParameterSpec(GCM_TAG_LENGTH, iv)
    }

    /**
     * No IV is passed, so init generates a random one, readable afterwards from the cipher's iv.
     */
    override fun getEncryptCipher(): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(Cipher.ENCRYPT_MODE, keyProvider.getOrCreateKey())
    }

    override fun decryptCipher(iv: ByteArray): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(Cipher.DECRYPT_MODE, keyProvider.getOrCreateKey(), gcmParameterSpec(iv))
    }

}
