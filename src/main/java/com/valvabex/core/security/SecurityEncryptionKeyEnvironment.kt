package com.valvabex.core.security

/**
 * Super basic object you can pass to define where you store your keys
 */
data class SecurityEncryptionKeyEnvironment(val keyName: String, val keystoreName: String)
