/*
 * Sets up the Hilt application. It gives WorkManager a configuration that uses Hilt's worker
 * factory, so workers can receive injected dependencies. It also gives Coil an SVG-capable image
 * loader with crossfade. At startup it sets the supported locales and starts customer support.
 */
package se.valvabex.casino

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder
import com.valvabex.core.config.AppLanguageStorage
import com.valvabex.core.customersupport.CustomerSupportManager
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class PafApplication: Hilt_PafApplication(), Configuration.Provider, ImageLoaderFactory {

    @Inject
    lateinit var languageStorage: AppLanguageStorage

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var customerSupportManager: CustomerSupportManager

    /**
     * The getter builds a new configuration each time it is read. It needs workerFactory to be
     * injected already.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun newImageLoader() = ImageLoader.Builder(this)
        .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
        .crossfade(true)
        .build()

    override fun onCreate() {
        // Hilt injects the lateinit fields during super.onCreate, so any use of them before this
        // call would throw.
        super.onCreate()

        languageStorage.setSupportedLocales(Locale("sv", "SE"), Locale("en", "SE"))

        customerSupportManager.setup()
    }
}
