/*
 * Gives the secret key, creating it when it does not yet exist.
 */
package com.valvabex.core.security

import javax.crypto.SecretKey

interface PafKeyProvider {
    fun getOrCreateKey(): SecretKey
}
