/*
 * Keeps the player's login session and biometric credentials in two persisted stores: app settings
 * hold the biometric token, device id and first-login flag, while session data holds the player
 * session and its start time. Reads are flows mapped from those stores, and every write passes a
 * copy-based update lambda. A collector launched at construction feeds each emitted player
 * session's external id into the analytics config. Clearing the session, or starting a new one in
 * saveToken, purges scheduled reminder work.
 */
package com.valvabex.core.session

import com.valvabex.core.config.AnalyticsConfigParams
import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.core.scheduler.work.PafWorkManager
import com.valvabex.core.scheduler.work.PafWorkerTag
import com.valvabex.core.storage.PafSettingsStorage
import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.core.storage.session.PafSessionDataStorage
import com.valvabex.core.storage.session.PlayerSession
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

internal class PersistedSessionStorage(
    coroutineContexts: PafCoroutineContexts,
    private val settingsStorage: PafSettingsStorage,
    private val sessionDataStorage: PafSessionDataStorage,
    private val workManager: PafWorkManager,
    private val analyticsConfigParams: AnalyticsConfigParams
) : SessionStorage {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope; the init collector is the
     * only coroutine launched here.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + coroutineContexts.io)

    init {
        coroutineScope.launch {
            // collectLatest drops handling of an older emission once a newer one arrives;
            // emissions without a player session leave the analytics id as it was.
            sessionDataStorage.sessionData.collectLatest { pafSessionData ->
                pafSessionData.playerSession?.also {
                    analyticsConfigParams.setExternalPlayerId(it.externalId)
                }
            }
        }
    }

    override suspend fun clearBiometric() {
        settingsStorage
            .writeSetting {
                // getBiometricToken returns null when either field is empty.
                it.copy(biometricToken = "", biometricDeviceId = "")
            }
    }


    override suspend fun clearSession() {
        // The start time is cleared along with the session, so the next saveToken records a new
        // start and purges reminders again.
        sessionDataStorage.writeSessionData { it.copy(sessionStartTime = null, playerSession = null) }
        workManager.purgeWorkByTag(PafWorkerTag.REMINDERS)
    }

    override fun getBiometricToken(): Flow<PafBiometricToken?> {
        return settingsStorage.settings.mapLatest { pafAppSettings ->
            if (pafAppSettings.biometricDeviceId.isNotEmpty() && pafAppSettings.biometricToken.isNotEmpty()) {
                PafBiometricToken(
                    deviceId = UUID.fromString(pafAppSettings.biometricDeviceId),
                    token = pafAppSettings.biometricToken
                )
            } else {
                null
            }
        }
    }

    override fun getPlayerSession(): Flow<PlayerSession?> =
        sessionDataStorage.sessionData.mapLatest { it.playerSession }


    /**
     * Yields false if the settings flow completes without emitting.
     */
    override suspend fun isFirstTimeLogin(): Boolean =
        settingsStorage.settings.firstOrNull()?.firstLogin ?: false

    override suspend fun saveAccessRequirements(accessRequirements: AccessRequirements) {
        sessionDataStorage
            .writeSessionData {
                it.copy(
                    playerSession = it.playerSession?.copy(
                        accessRequirements = accessRequirements
                    )
                )
            }
    }

    override suspend fun saveBiometricToken(biometricToken: PafBiometricToken) {
        settingsStorage
            .writeSetting {
                it.copy(
                    biometricToken = biometricToken.token,
                    biometricDeviceId = biometricToken.deviceId.toString()
                )
            }
    }

    override suspend fun savePlayerSession(playerSession: PlayerSession) {
        sessionDataStorage
            .writeSessionData {
                it.copy(
                    playerSession = playerSession
                )
            }
    }

    override suspend fun saveToken(jwtToken: String) {
        settingsStorage.writeSetting { it.copy(firstLogin = false) }
        sessionDataStorage
            .writeSessionData {
                it.copy(
                    playerSession = PlayerSession(
                        accessRequirements = it.playerSession?.accessRequirements ?: AccessRequirements(emptyList()),
                        externalId = it.playerSession?.externalId.orEmpty(),
                        token = jwtToken,
                    )
                )
            }
        // This runs after the token write; only a session lacking a start time gets one, so a
        // token refresh mid-session keeps the original start and leaves reminders untouched.
        if (sessionDataStorage.sessionData.firstOrNull()?.sessionStartTime == null) {
            val timeNow = Clock.System.now()
            sessionDataStorage.writeSessionData { pafSessionData ->
                pafSessionData.copy(
                    sessionStartTime = timeNow
                )
            }
            workManager.purgeWorkByTag(PafWorkerTag.REMINDERS)
        }
    }

}
