/*
 * Stores data as the cipher's IV in plain, followed by the ciphertext, and decrypt reads that
 * layout back. Both methods close the stream they are given.
 */
package com.valvabex.core.security

import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import okio.Buffer
import okio.buffer
import okio.cipherSink
import okio.cipherSource
import okio.sink
import okio.source

class PafCryptoImpl @Inject constructor(
    private val cipherProvider: CipherProvider
) : PafCrypto {
    override fun decrypt(inputStream: InputStream): ByteArray {
        return inputStream.source().buffer().use { source ->
            val iv = source.readByteArray(cipherProvider.getIvSize().toLong())
            val cipher = cipherProvider.decryptCipher(iv)

            source.cipherSource(cipher).buffer().readByteArray()
        }
    }

    override fun encrypt(rawBytes: ByteArray, outputStream: OutputStream) {
        val cipher = cipherProvider.getEncryptCipher()

        outputStream.sink().use { sink ->
            /// Writes iv first
            val ivBuffer = Buffer().apply {
                write(cipher.iv)
            }
            sink.write(ivBuffer, ivBuffer.size)

            // Closing the cipher sink finishes the cipher and appends the GCM tag. For example,
            // 100 raw bytes give 12 + 100 + 16 = 128 bytes in all.
            sink.cipherSink(cipher).use { cipherSink ->
                val dataBuffer = Buffer().apply {
                    write(rawBytes)
                }
                cipherSink.write(dataBuffer, dataBuffer.size)

                cipherSink.flush()
            }
        }
    }
}
