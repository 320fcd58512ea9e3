/*
 * Declares suspend calls for three self-exclusion features: gaming freezes, quick break and
 * account lock. Each feature has a read of its current state and a post. Gaming freezes and
 * account lock also have an options read. Quick break and account lock each have an about-text
 * read, and both return the same result type.
 */
package com.valvabex.api.selfexclusion

import com.valvabex.api.selfexclusion.model.AboutSelfExclusionApiModel
import com.valvabex.api.selfexclusion.model.accountlock.AccountLockRequestModel
import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockApiModel
import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockOptionsApiModel
import com.valvabex.api.selfexclusion.model.accountlock.PostAccountLockApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GamingFreezesRequestModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesOptionsApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.PostGamingFreezeApiModel
import com.valvabex.api.selfexclusion.model.quickbreak.GetQuickBreakApiModel
import com.valvabex.api.selfexclusion.model.quickbreak.PostQuickBreakApiModel

interface SelfExclusionApi {
    suspend fun getGamingFreezes(): GetGamingFreezesApiModel
    suspend fun getGamingFreezesOptions(): GetGamingFreezesOptionsApiModel
    /**
     * The request is nullable, so this contract lets a caller post with no request model at all.
     */
    suspend fun postGamingFreezes(gamingFreezesRequestModel: GamingFreezesRequestModel?): PostGamingFreezeApiModel
    suspend fun getQuickBreak(): GetQuickBreakApiModel
    /**
     * Unlike the other two posts, this one takes no arguments, so the caller supplies no option.
     */
    suspend fun postQuickBreak(): PostQuickBreakApiModel
    /**
     * May resolve to Unknown rather than Success, so callers must handle both cases.
     */
    suspend fun getAboutQuickBreak(): AboutSelfExclusionApiModel
    suspend fun getAccountLock(): GetAccountLockApiModel
    suspend fun getAccountLockOptions(): GetAccountLockOptionsApiModel
    suspend fun postAccountLock(accountLockRequestModel: AccountLockRequestModel?): PostAccountLockApiModel
    suspend fun getAboutAccountLock(): AboutSelfExclusionApiModel
}
