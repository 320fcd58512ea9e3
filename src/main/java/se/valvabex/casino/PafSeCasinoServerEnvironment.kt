/*
 * Supplies the server addresses and the maintenance state. Both base URLs are built as HTTPS
 * subdomains of one host unless a system property overrides them. The maintenance mode lives in a
 * state flow that setMaintenance writes and collectors of maintenance observe.
 */
package se.valvabex.casino

import com.valvabex.api.core.PafServerEnvironment
import com.valvabex.api.core.model.MaintenanceMode
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PafSeCasinoServerEnvironment : PafServerEnvironment {
    override fun host() = "casino.example"

    /**
     * The system property "paf.server.url" (e.g. "http://127.0.0.1:8080", the local stand-in
     * server of stubs/) replaces both base URLs; without it the hosts below stay.
     */
    private val localServerUrl: Url? = System.getProperty("paf.server.url")?.let(::Url)

    override fun apiBaseUrl(): Url = localServerUrl ?:
        URLBuilder().apply {
            protocol = URLProtocol.HTTPS
            host = "app.${host()}"
        }.build()

    override fun webBaseUrl(): Url = localServerUrl ?:
        URLBuilder().apply {
            protocol = URLProtocol.HTTPS
            host = "www.${host()}"
        }.build()

    /**
     * Starts at MaintenanceMode.None; setting a value equal to the current one emits nothing new
     * to collectors.
     */
    private val isMaintenance = MutableStateFlow<MaintenanceMode>(MaintenanceMode.None)

    override fun setMaintenance(maintenanceMode: MaintenanceMode) {
        isMaintenance.value = maintenanceMode
    }

    /**
     * Exposed read-only, so only setMaintenance can change it.
     */
    override val maintenance: StateFlow<MaintenanceMode> = isMaintenance.asStateFlow()
}
