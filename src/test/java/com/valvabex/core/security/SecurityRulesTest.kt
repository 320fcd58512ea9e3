/*
 * Round-trips data through PafCryptoImpl with an AES cipher. Its key comes from SecurityModule's
 * key provider and the app module's key environment, backed by the in-memory TestAndroidKeyStore.
 * Each crypto() call builds a new provider chain, so decryption runs on a fresh chain that must
 * find the stored key.
 */
package com.valvabex.core.security

import android.app.Application
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.valvabex.casino.PafSeCasinoAppModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityRulesTest {
    private val keyEnvironment = PafSeCasinoAppModule.Providers().provideSecurityEncryptionKeyEnvironment()

    /**
     * Runs before each test so that the AndroidKeyStore provider exists when crypto() builds its
     * key provider; install adds it only once per JVM.
     */
    @Before
    fun installKeyStore() = TestAndroidKeyStore.install()

    private fun crypto() = PafCryptoImpl(AesCipherProvider(SecurityModule.provideKeyProvider(keyEnvironment)))

    private fun encrypt(bytes: ByteArray) = ByteArrayOutputStream().also { crypto().encrypt(bytes, it) }.toByteArray()

    @Test
    fun `data encrypted with the app's key decrypts later with the same stored key`() {
        val secret = "session-token".toByteArray()
        val stored = encrypt(secret)
        // Read one byte per char, the stored output must not contain the plaintext.
        assertFalse(stored.toString(Charsets.ISO_8859_1).contains("session-token"))
        // A fresh key store and key provider, as after a restart, find the key again.
        assertArrayEquals(secret, crypto().decrypt(ByteArrayInputStream(stored)))
    }

    @Test(expected = AEADBadTagException::class)
    fun `tampered data is refused`() {
        val stored = encrypt("session-token".toByteArray())
        // Adds one to the last stored byte, wrapping within the byte range; decryption must detect
        // the change.
        stored[stored.size - 1] = (stored[stored.size - 1] + 1).toByte()
        crypto().decrypt(ByteArrayInputStream(stored))
    }
}
