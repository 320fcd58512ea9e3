/*
 * Storage contract for session state: suspend functions save or clear the token, the player
 * session, the access requirements and the biometric token, while the player session and the
 * biometric token are read back as flows that may emit null.
 */
package com.valvabex.core.session

import com.valvabex.core.storage.session.AccessRequirements
import com.valvabex.core.storage.session.PlayerSession
import kotlinx.coroutines.flow.Flow

interface SessionStorage {
    suspend fun saveToken(jwtToken: String)
    suspend fun savePlayerSession(playerSession: PlayerSession)
    suspend fun saveAccessRequirements(accessRequirements: AccessRequirements)
    suspend fun saveBiometricToken(biometricToken: PafBiometricToken)
    suspend fun clearSession()
    suspend fun clearBiometric()
    fun getPlayerSession(): Flow<PlayerSession?>
    fun getBiometricToken(): Flow<PafBiometricToken?>
    suspend fun isFirstTimeLogin(): Boolean
}
