/*
 * Builds the third-party library list from the AboutLibraries library and maps it into the app's
 * own model. getLibraries does its work on the io context and reads the library metadata through
 * Libs.Builder. Each library entity becomes one ThirdpartyLibrary, using two private helpers for
 * the author text and the license HTML. Nullable library fields come out as empty strings rather
 * than nulls.
 */
package com.valvabex.data.about

import android.content.Context
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.data.about.model.ThirdpartyLibrary
import kotlinx.coroutines.withContext

class ThirdPartyLibrariesRepositoryImpl(
    private val context: Context,
    private val coroutineContexts: PafCoroutineContexts
) : ThirdPartyLibrariesRepository {

    /**
     * Suspends the caller while the library metadata is loaded and mapped off the calling
     * coroutine's context.
     */
    override suspend fun getLibraries(): List<ThirdpartyLibrary> =
        withContext(coroutineContexts.io) {
            // This withContext is the AboutLibraries extension on the builder, which takes the
            // Android Context, not the coroutine withContext wrapping it.
            val thirdPartyLibraries = Libs.Builder()
                .withContext(context)
                .build()
                .libraries

            // Output keeps the order and count of the source list, one model per library.
            thirdPartyLibraries.map { thirdPartyLibrary ->
                with(thirdPartyLibrary) {
                    // Only the first license supplies the URL and HTML text, while licenses lists
                    // every license name, so a dual-licensed library shows two names but one text.
                    ThirdpartyLibrary(
                        name = name,
                        version = artifactVersion.orEmpty(),
                        author = getAuthor(this),
                        licenseUrl = licenses.firstOrNull()?.url.orEmpty(),
                        licenseHtml = licenses.firstOrNull()?.let { getHtmlReadyLicenseContent(it) }.orEmpty(),
                        licenses = licenses.map(License::name)
                    )
                }
            }
        }

    /**
     * Joins developer names, for example two developers give "dev1, dev2". The organization name
     * is used only when there are no developers, and the result is an empty string when neither is
     * present.
     */
    private fun getAuthor(library: Library) =
        library.developers.takeIf(List<Developer>::isNotEmpty)?.joinToString(", ") { it.name.orEmpty() }
            ?: library.organization?.name.orEmpty()

    /**
     * Replaces each newline with a break tag so plain license text keeps its line breaks when
     * rendered as HTML. Returns null when there is no license content.
     */
    private fun getHtmlReadyLicenseContent(license: License) =
        license.licenseContent?.replace("\n", "<br />")
}
