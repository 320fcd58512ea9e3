/*
 * Declares the login operations. Suspend calls return a single status; the Flow-returning ones
 * emit a series of statuses over the course of one login attempt.
 */
package com.valvabex.data.login

import com.valvabex.data.login.model.ActivateBiometricStatus
import com.valvabex.data.login.model.BankidLoginStatus
import com.valvabex.data.login.model.BiometricLoginStatus
import com.valvabex.data.login.model.SignInStatus
import com.valvabex.data.login.model.UsernameLoginStatus
import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    suspend fun usernameLogin(username: String, password: String, clearanceCookie: String): UsernameLoginStatus
    suspend fun logout()
    suspend fun isBiometricActivated(): Boolean
    fun activateBiometric(): Flow<ActivateBiometricStatus>
    suspend fun biometric(): BiometricLoginStatus
    /**
     * The state handler calls this only for a stored session that has a token and no access
     * requirements; if it throws, the handler reports Unauthorized.
     */
    suspend fun isValidSession(): Boolean
    fun bankidLogin(): Flow<BankidLoginStatus>
    suspend fun signIn(ticket: String): SignInStatus
    fun bankidQrCodeLogin(): Flow<BankidLoginStatus>
}
