/*
 * Declares the suspend operations behind self-exclusion: reading and applying an account lock, a
 * quick break and gaming freezes, with a read of the current state for each and, for locks and
 * freezes, a read of the offered options, plus fetching about content for quick breaks and account
 * locks. Every call suspends, so callers must run it from a coroutine.
 */
package com.valvabex.data.selfexclusion

import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriod
import com.valvabex.data.selfexclusion.model.accountlock.AccountLockExclusionPeriod
import com.valvabex.data.selfexclusion.model.GetAboutSelfExclusionResult
import com.valvabex.data.selfexclusion.model.accountlock.AccountLock
import com.valvabex.data.selfexclusion.model.accountlock.GetAccountLock
import com.valvabex.data.selfexclusion.model.accountlock.GetAccountLockOptions
import com.valvabex.data.selfexclusion.model.gamingfreezes.ApplyGamingFreezeResult
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezeOptions
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezes
import com.valvabex.data.selfexclusion.model.quickbreak.GetQuickBreak
import com.valvabex.data.selfexclusion.model.quickbreak.PostQuickBreak

interface SelfExclusionRepository {

    suspend fun getAccountLock(): GetAccountLock
    suspend fun getAccountLockOptions(): GetAccountLockOptions
    /**
     * Returns a nullable AccountLock, unlike the getters, which return result types.
     */
    suspend fun applyAccountLockExclusion(accountLockExclusionPeriod: AccountLockExclusionPeriod): AccountLock?

    suspend fun getQuickBreak(): GetQuickBreak
    suspend fun applyQuickBreak(): PostQuickBreak

    suspend fun getGamingFreezes(): GetGamingFreezes
    suspend fun getGamingFreezeOptions(): GetGamingFreezeOptions
    /**
     * Applies one freeze period to every listed category in a single call.
     */
    suspend fun applyGamingFreeze(
        gamingFreezeCategories: List<GamingCategory>,
        gamingFreezePeriod: GamingFreezePeriod,
    ): ApplyGamingFreezeResult?

    suspend fun getAboutQuickBreak(allowCached: Boolean = true): GetAboutSelfExclusionResult
    /**
     * Both about lookups default allowCached to true, so callers must pass false to opt out.
     */
    suspend fun getAboutAccountLock(allowCached: Boolean = true): GetAboutSelfExclusionResult
}
