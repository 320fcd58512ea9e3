/*
 * Hands out ciphers for encrypting, and for decrypting with a stored IV.
 */
package com.valvabex.core.security

import javax.crypto.Cipher

interface CipherProvider {
    fun getIvSize(): Int

    fun getEncryptCipher(): Cipher
    fun decryptCipher(iv: ByteArray): Cipher
}
