/*
 * Default deposit limits, built by Limits.generate from a Limit.createWith() call with no
 * arguments.
 */
package com.valvabex.data.limits.model.deposit

import com.valvabex.data.limits.model.Limit
import com.valvabex.data.limits.model.Limits

val emptyDepositLimits: Limits<Limit<DepositQueued>, DepositQueued> = Limits.generate { Limit.createWith() }
