/*
 * Account lock that holds its expiry instant, which can be reassigned because it is a var.
 */
package com.valvabex.data.selfexclusion.model.accountlock

import kotlinx.datetime.Instant

data class AccountLock(var expiresAt: Instant)
