/*
 * Runs the startup checks on the IO context and publishes their outcome as a state flow.
 * checkConditions refreshes feature configuration, checks the app version, and then calls
 * preloadCmsData to queue the CMS footer and splash images into Coil's app-wide image loader. Any
 * failure along the way becomes CriticalError. The result is stored in the flow, which stays Idle
 * until the first call finishes, and each later call overwrites it.
 */
package se.valvabex.casino

import android.content.Context
import coil.Coil
import coil.ImageLoader
import com.valvabex.api.core.CoilImageRequestBuilder
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper
import com.valvabex.data.cms.CmsRepository
import com.valvabex.data.cms.model.CmsFooterBlock
import com.valvabex.data.version.check.VersionCheckRepository
import com.valvabex.data.version.check.models.VersionStatus
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class PafAppConditionChecker(
    private val versionCheckRepository: VersionCheckRepository,
    private val coroutineContexts: PafCoroutineContexts,
    private val cmsRepository: CmsRepository,
    private val featureTypeHelper: FeatureTypeHelper,
    private val applicationContext: Context,
    private val coilImageRequestBuilder: CoilImageRequestBuilder
) {

    /**
     * Only checkConditions writes this, so collectors see Idle until a check has run.
     */
    private val _condition: MutableStateFlow<PafConditionRequirement> =
        MutableStateFlow(PafConditionRequirement.Idle)
    val condition: StateFlow<PafConditionRequirement> by lazy { _condition.asStateFlow() }

    private suspend fun preloadCmsData(): Boolean {
        // Coil returns the app-wide loader, which comes from the Application's ImageLoaderFactory
        // and so can decode SVG images.
        val imageLoader = Coil.imageLoader(applicationContext)
        return withContext(coroutineContexts.io) {
            val footer = try {
                cmsRepository.footer()
            } catch (error: Throwable) {
                // ensureActive rethrows if the coroutine was cancelled, so a cancellation is not
                // reported as a plain failed preload.
                ensureActive()
                return@withContext false
            }

            try {
                // Only image rows are used, and enqueue only schedules the requests, so a true
                // result does not mean any image has finished loading.
                footer.rows
                    .filterIsInstance<CmsFooterBlock.ImagesBlock>()
                    .flatMap { block -> block.images }
                    .forEach { image ->
                        imageLoader.enqueue(coilImageRequestBuilder.create(image.image).build())
                    }
            } catch (error: Throwable) {
                ensureActive()
                return@withContext false
            }

            // A failing splash screen preload does not fail the whole preload
            try {
                val splashScreen = cmsRepository.splashScreen()
                imageLoader.enqueue(coilImageRequestBuilder.create(splashScreen.imageUrl).build())
            } catch (error: Throwable) {
                ensureActive()
            }
            // This is reached even when the splash screen lookup failed, because only the footer
            // is required.
            return@withContext true
        }
    }

    /**
     * The steps run in order, and an early return skips the later ones. For example,
     * UpgradeRequired gives InvalidAppVersion without preloading any CMS data.
     */
    suspend fun checkConditions(): PafConditionRequirement {
        val condition = withContext(coroutineContexts.io) {
            try {
                featureTypeHelper.fetchUpdates()

                val versionStatus = versionCheckRepository.checkValidVersion()

                if (versionStatus == VersionStatus.UpgradeRequired)
                    return@withContext PafConditionRequirement.InvalidAppVersion

                if (versionStatus == VersionStatus.Error)
                    return@withContext PafConditionRequirement.CriticalError

                if (!preloadCmsData())
                    return@withContext PafConditionRequirement.CriticalError

                PafConditionRequirement.Complete
            } catch (error: Throwable) {
                Timber.e(error, "Failed to check conditions in splash screen")
                return@withContext PafConditionRequirement.CriticalError
            }
        }

        // The value is published only after the IO work has returned, so the flow never holds a
        // partial result.
        _condition.value = condition

        return condition
    }
}
