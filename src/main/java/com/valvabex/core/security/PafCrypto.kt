package com.valvabex.core.security

import java.io.InputStream
import java.io.OutputStream

/**
 * Main interface to implement encryption/decryption.
 */
interface PafCrypto {

    /**
     * Expects encrypt's layout: the IV bytes, then the ciphertext with its tag.
     */
    fun decrypt(inputStream: InputStream): ByteArray

    /**
     *  Writes the IV followed by the encrypted bytes to [outputStream].
     */
    fun encrypt(rawBytes: ByteArray, outputStream: OutputStream)
}
