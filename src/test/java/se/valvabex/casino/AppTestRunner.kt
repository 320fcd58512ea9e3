package se.valvabex.casino

import com.valvabex.core.security.TestAndroidKeyStore
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs tests that start the app as a device does: the manifest's content providers (Firebase,
 * androidx.startup) run before PafApplication.onCreate, and "AndroidKeyStore", which Robolectric
 * lacks, is there for its injection (the stand-in is installed JVM-wide).
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        TestAndroidKeyStore.install()
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
