package com.valvabex.core.storage.session

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Serializes PafSessionData as JSON text. Read failures fall back to the default value; write
 * failures are logged and rethrown to DataStore.
 */
class PafSessionDataSerializer constructor(
    defaultData: PafSessionData,
    private val json: Json,
    private val ioContext: CoroutineContext,
) : Serializer<PafSessionData> {
    override val defaultValue: PafSessionData = defaultData

    override suspend fun writeTo(t: PafSessionData, output: OutputStream) = withContext(ioContext) {
        try {
            val serialized = json.encodeToString(PafSessionData.serializer(), t)
            // Encoded as UTF-8, matching decodeToString in readFrom.
            output.write(serialized.encodeToByteArray())
        } catch (e: Throwable) {
            // Rethrow cancellation if the coroutine is no longer active.
            coroutineContext.ensureActive()
            e.printStackTrace()
            Timber.e(e, "Failed to write to output stream")
            throw e
        }
    }

    override suspend fun readFrom(input: InputStream): PafSessionData = withContext(ioContext) {
        try {
            val bytes = input.readBytes()
            val data = bytes.decodeToString()
            return@withContext json.decodeFromString(PafSessionData.serializer(), data)
        } catch (e: Throwable) {
            // Rethrow cancellation if the coroutine is no longer active.
            coroutineContext.ensureActive()
            e.printStackTrace()
            Timber.e(e, "Failed to read from input stream")
            // Empty or malformed content also lands here, giving defaultValue instead of an error.
            return@withContext defaultValue
        }
    }
}
