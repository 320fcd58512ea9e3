package se.valvabex.casino

import com.valvabex.core.security.TestAndroidKeyStore
import android.os.DeadObjectException
import android.os.Message
import android.os.Messenger
import java.lang.reflect.Method
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import androidx.datastore.core.NativeSharedCounter
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs tests that start the app as a device does: the manifest's content providers (Firebase,
 * androidx.startup) run before PafApplication.onCreate, and "AndroidKeyStore", which Robolectric
 * lacks, is there for its injection (the stand-in is installed JVM-wide). Robolectric binds
 * services with a null binder: a Messenger over it acts as over a dead service (Firebase Sessions
 * catches that), instead of throwing a NullPointerException that Crashlytics turns into an exit.
 * Each test's app is pointed at a free local port, where [AppDriver] serves the stubs/ server.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        TestAndroidKeyStore.install()
    }

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + UnboundMessenger::class.java + CountingSharedCounter::class.java

    /**
     * DataStore's multi-process version counter is native code (instrumented by
     * robolectric.properties): here it counts in memory, so a write bumps the version and the
     * data flow emits it, as on a device.
     */
    @Implements(NativeSharedCounter::class)
    class CountingSharedCounter {
        @Implementation
        fun nativeTruncateFile(fd: Int): Int = 0

        @Implementation
        fun nativeCreateSharedCounter(fd: Int): Long = synchronized(counters) { counters += AtomicInteger(); counters.size.toLong() }

        @Implementation
        fun nativeGetCounterValue(address: Long): Int = counters[address.toInt() - 1].get()

        @Implementation
        fun nativeIncrementAndGetCounterValue(address: Long): Int = counters[address.toInt() - 1].incrementAndGet()

        companion object {
            private val counters = mutableListOf<AtomicInteger>()
        }
    }

    @Implements(Messenger::class)
    class UnboundMessenger {
        @Implementation
        fun send(message: Message): Unit = throw DeadObjectException()
    }

    private var uncaughtHandler: Thread.UncaughtExceptionHandler? = null

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
        System.setProperty("paf.server.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** Crashlytics takes over the JVM's uncaught-exception handler (and exits): give it back. */
    override fun finallyAfterTest(method: FrameworkMethod) {
        super.finallyAfterTest(method)
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }
}
