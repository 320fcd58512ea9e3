/*
 * Lets a DataStore keep a T as encrypted JSON. A write encodes T with the given Json and
 * KSerializer, then hands the bytes to PafCrypto to encrypt into the stream. A read decrypts the
 * stream and decodes the result. Both run on the io context.
 */
package com.valvabex.core.storage

import androidx.datastore.core.Serializer
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.security.PafCrypto
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

class EncryptedJsonSerializer<T>(
    private val crypto: PafCrypto,
    private val json: Json,
    defaultData: T,
    private val serializer: KSerializer<T>,
    private val coroutineContexts: PafCoroutineContexts
) : Serializer<T> {
    override val defaultValue: T = defaultData

    override suspend fun readFrom(input: InputStream): T = withContext(coroutineContexts.io) {
        try {
            // An empty store yields the default value
            if (input.available() > 0) {
                val decodedData = crypto.decrypt(input).decodeToString()
                json.decodeFromString(serializer, decodedData)
            } else {
                defaultValue
            }
        } catch (e: Throwable) {
            // ensureActive rethrows if the coroutine was cancelled, so a cancellation is not
            // turned into the default value.
            coroutineContext.ensureActive()
            e.printStackTrace()
            Timber.e(e, "Failed to read from input stream")
            // Any file that fails to decrypt or parse reads as the default instead of failing the
            // read.
            defaultValue
        }
    }

    override suspend fun writeTo(
        t: T,
        output: OutputStream
    ) {
        withContext(coroutineContexts.io) {
            try {
                // The whole value is encoded and encrypted on every write, not just the changed
                // part.
                val encodedData = json.encodeToString(serializer, t).encodeToByteArray()
                crypto.encrypt(encodedData, output)
            } catch (e: Throwable) {
                // Cancellation is rethrown. Other write failures are logged and rethrown, so the
                // store does not commit the write.
                coroutineContext.ensureActive()
                e.printStackTrace()
                Timber.e(e, "Failed to write to output stream")
                throw e
            }
        }
    }
}
