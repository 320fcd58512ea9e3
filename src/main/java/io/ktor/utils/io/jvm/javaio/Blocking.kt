/*
 * Bridges coroutine byte channels to blocking java.io streams. The input side serves bytes from
 * the channel's read buffer and, when that buffer is empty, parks the thread in runBlocking until
 * awaitContent returns. The output side wraps each write, flush and close in runBlocking, so the
 * call returns only after the suspending channel operation completes.
 */
package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.cancel
import io.ktor.utils.io.writeByte
import io.ktor.utils.io.writeFully
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

@OptIn(InternalAPI::class)
public fun ByteReadChannel.toInputStream(parent: Job? = null): InputStream = object : InputStream() {

    override fun read(): Int {
        if (isClosedForRead) return -1

        if (readBuffer.exhausted()) {
            blockingWait()
        }

        // Checked again because the channel can close during the wait, leaving nothing to read.
        if (isClosedForRead) return -1
        // Masking with 0xff turns a signed byte such as -1 into 255, so a data byte is never
        // mistaken for end of stream.
        return (readBuffer.readByte().toInt() and 0xff)
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (isClosedForRead) return -1
        if (readBuffer.exhausted()) {
            blockingWait()
        }
        // Copies no more than len or availableForRead bytes, so len 100 with 30 available reads
        // 30. The third argument of readAtMostTo is an end index, hence off + nioSize.
        val nioSize = min(availableForRead, len)
        val nioBuffer = readBuffer.readAtMostTo(b, off, off + nioSize)

        if (nioBuffer < 0) {
            return if (!isClosedForRead) {
                0
            } else {
                -1
            }
        }

        return nioBuffer
    }

    private fun blockingWait() {
        runBlocking {
            awaitContent()
        }
    }
    override fun close() {
        cancel()
    }
}

public fun ByteWriteChannel.toOutputStream(): OutputStream = object : OutputStream() {

    override fun write(b: Int) {
        runBlocking {
            this@toOutputStream.writeByte(b.toByte())
        }
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        runBlocking {
            this@toOutputStream.writeFully(b, off, off + len)
        }
    }

    override fun close() {
        runBlocking {
            this@toOutputStream.flushAndClose()
        }
    }

    override fun flush() {
        runBlocking {
            this@toOutputStream.flush()
        }
    }
}
