/*
 * Turns each SelfExclusionApi response into the data-layer result types for gaming freezes,
 * account locks, quick breaks and the explanatory about texts. Each method makes one API call and
 * maps the sealed API model with an exhaustive when. Success variants go through mapping extension
 * functions, "no X exists" variants become Success(null), and Unknown becomes a failure value.
 * Only the two calls that apply an account lock or a gaming freeze catch exceptions. The two about
 * texts are kept in fields of this instance, so every caller sharing the instance sees the same
 * cached text.
 */
package com.valvabex.data.selfexclusion

import com.valvabex.api.selfexclusion.SelfExclusionApi
import com.valvabex.api.selfexclusion.model.AboutSelfExclusionApiModel
import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockApiModel
import com.valvabex.api.selfexclusion.model.accountlock.GetAccountLockOptionsApiModel
import com.valvabex.api.selfexclusion.model.accountlock.PostAccountLockApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GamingFreezesCategoryRequestModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GamingFreezesRequestModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.GetGamingFreezesOptionsApiModel
import com.valvabex.api.selfexclusion.model.gamingfreezes.PostGamingFreezeApiModel
import com.valvabex.api.selfexclusion.model.quickbreak.GetQuickBreakApiModel
import com.valvabex.api.selfexclusion.model.quickbreak.PostQuickBreakApiModel
import com.valvabex.data.selfexclusion.model.GetAboutSelfExclusionResult
import com.valvabex.data.selfexclusion.model.accountlock.AccountLock
import com.valvabex.data.selfexclusion.model.accountlock.AccountLockExclusionPeriod
import com.valvabex.data.selfexclusion.model.accountlock.GetAccountLock
import com.valvabex.data.selfexclusion.model.accountlock.GetAccountLockOptions
import com.valvabex.data.selfexclusion.model.accountlock.mapToAccountLock
import com.valvabex.data.selfexclusion.model.accountlock.mapToAccountLockOptions
import com.valvabex.data.selfexclusion.model.accountlock.mapToRequestModel
import com.valvabex.data.selfexclusion.model.gamingfreezes.ApplyGamingFreezeResult
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriod
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezeOptions
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezes
import com.valvabex.data.selfexclusion.model.gamingfreezes.mapErrorToFailedGamingCategories
import com.valvabex.data.selfexclusion.model.gamingfreezes.mapToGamingFreezeCategories
import com.valvabex.data.selfexclusion.model.gamingfreezes.mapToGameFreezeOptions
import com.valvabex.data.selfexclusion.model.gamingfreezes.mapToRequestModel
import com.valvabex.data.selfexclusion.model.quickbreak.GetQuickBreak
import com.valvabex.data.selfexclusion.model.quickbreak.PostQuickBreak
import com.valvabex.data.selfexclusion.model.quickbreak.mapToQuickBreak
import kotlin.coroutines.cancellation.CancellationException

public class SelfExclusionRepositoryImpl(

    private val selfExclusionApi: SelfExclusionApi,

    ) : SelfExclusionRepository {
    /**
     * Last successful quick-break about text. Only getAboutQuickBreak sets it, only on Success,
     * and nothing clears it, so a later Unknown response leaves the older text in place.
     */
    private var aboutQuickBreakCache: GetAboutSelfExclusionResult.Success? = null
    /**
     * Same role as aboutQuickBreakCache but for the account-lock text; the two caches are
     * independent, so filling one never fills the other.
     */
    private var aboutAccountLockCache: GetAboutSelfExclusionResult.Success? = null

    override suspend fun getGamingFreezeOptions(): GetGamingFreezeOptions {
      // No try/catch here, so an exception from the API call reaches the caller instead of
      // becoming Fail.
      return  when (val apiModel = selfExclusionApi.getGamingFreezesOptions()) {
            is GetGamingFreezesOptionsApiModel.Success -> {
                apiModel.mapToGameFreezeOptions()
            }
            is GetGamingFreezesOptionsApiModel.Unknown -> {
                GetGamingFreezeOptions.Fail
            }
        }
    }

    override suspend fun getAccountLockOptions(): GetAccountLockOptions {
        return when (val apiModel = selfExclusionApi.getAccountLockOptions()) {
            is GetAccountLockOptionsApiModel.Success -> {
                apiModel.mapToAccountLockOptions()
            }
            is GetAccountLockOptionsApiModel.Unknown -> {
                GetAccountLockOptions.Fail
            }
        }
    }

    /**
     * Returns the new lock with its expiry on Success; null covers both an Unknown response and
     * any thrown exception other than cancellation.
     */
    override suspend fun applyAccountLockExclusion(accountLockExclusionPeriod: AccountLockExclusionPeriod): AccountLock? {
        return try {
            val apiModel =
                selfExclusionApi.postAccountLock(accountLockExclusionPeriod.mapToRequestModel())
            when (apiModel) {
                is PostAccountLockApiModel.Success -> {
                    AccountLock(apiModel.expiresAt)
                }
                is PostAccountLockApiModel.Unknown -> {
                    null
                }
            }
        } catch (e: CancellationException) {
            // Rethrown before the general Exception catch, which would otherwise also match it and
            // hide cancellation of the calling coroutine behind a null result.
            throw e
        } catch (e: Exception) {
            // Any other exception, like an Unknown response, gives null, so callers cannot tell a failed
            // request from a rejected one.
            null
        }
    }

    /**
     * Unlike applyAccountLockExclusion, this keeps "no lock" and "request failed" apart:
     * NoLockExist gives Success(null), while only Unknown gives Fail.
     */
    override suspend fun getAccountLock(): GetAccountLock {
        return when (val apiModel = selfExclusionApi.getAccountLock()) {
            is GetAccountLockApiModel.Success -> {
                GetAccountLock.Success(apiModel.mapToAccountLock())
            }
            is GetAccountLockApiModel.NoLockExist -> {
                GetAccountLock.Success(null)
            }
            is GetAccountLockApiModel.Unknown -> {
                GetAccountLock.Fail
            }
        }
    }

    /**
     * Same three-way split as getAccountLock: freezes found, Success(null) when none exist, and
     * Fail for Unknown; exceptions are not caught.
     */
    override suspend fun getGamingFreezes(): GetGamingFreezes {
        return when (val apiModel = selfExclusionApi.getGamingFreezes()) {
            is GetGamingFreezesApiModel.Success -> {
                GetGamingFreezes.Success(apiModel.mapToGamingFreezeCategories())
            }
            is GetGamingFreezesApiModel.NoGamingFreezeExist -> {
                GetGamingFreezes.Success(null)
            }
            is GetGamingFreezesApiModel.Unknown -> {
                GetGamingFreezes.Fail
            }
        }


    }


    override suspend fun applyGamingFreeze(
        gamingFreezeCategories: List<GamingCategory>,
        gamingFreezePeriod: GamingFreezePeriod
    ): ApplyGamingFreezeResult {
        // Every selected category is paired with the same period, sent as its toString() text. For
        // example, two categories and one period build two request entries with identical period
        // strings. An empty list still sends a request with no categories.
        val categories = gamingFreezeCategories.map {
            GamingFreezesCategoryRequestModel(
                it.mapToRequestModel(),
                gamingFreezePeriod.toString()
            )
        }
        return try {
            val apiModel = selfExclusionApi.postGamingFreezes(
                GamingFreezesRequestModel(categories)
            )

            when (apiModel) {
                is PostGamingFreezeApiModel.Success -> {
                    ApplyGamingFreezeResult.Success
                }
                is PostGamingFreezeApiModel.BadRequest -> {
                    // Only BadRequest carries per-category errors, which are mapped to the
                    // categories that failed. Unknown and caught exceptions return Error() with
                    // its default arguments.
                    ApplyGamingFreezeResult.Error(apiModel.errors.mapErrorToFailedGamingCategories())
                }
                is PostGamingFreezeApiModel.Unknown -> {
                    ApplyGamingFreezeResult.Error()
                }
            }
        } catch (e: CancellationException) {
            // Same cancellation rule as in applyAccountLockExclusion: it must escape before the
            // broader catch turns it into an Error result.
            throw e
        } catch (e: Exception) {
            ApplyGamingFreezeResult.Error()
        }
    }

    /**
     * NoBreakExist maps to Success(null), so callers read a null break as "none active" and not as
     * a failure.
     */
    override suspend fun getQuickBreak(): GetQuickBreak {
        return when (val apiModel = selfExclusionApi.getQuickBreak()) {
            is GetQuickBreakApiModel.Success -> {
                GetQuickBreak.Success(apiModel.mapToQuickBreak())
            }
            is GetQuickBreakApiModel.NoBreakExist -> {
                GetQuickBreak.Success(null)
            }
            is GetQuickBreakApiModel.Unknown -> {
                GetQuickBreak.Fail
            }
        }
    }

    /**
     * No try/catch, so network exceptions propagate; only an Unknown response is turned into
     * PostQuickBreak.Unknown.
     */
    override suspend fun applyQuickBreak(): PostQuickBreak {
        return when (val apiModel = selfExclusionApi.postQuickBreak()) {
            is PostQuickBreakApiModel.Success -> {
                PostQuickBreak.Success(apiModel.expiresAt)
            }
            is PostQuickBreakApiModel.Unknown -> {
                PostQuickBreak.Unknown
            }
        }
    }

    override suspend fun getAboutQuickBreak(allowCached: Boolean): GetAboutSelfExclusionResult {
        // The cache is used only when it holds a value and allowCached is true. With allowCached
        // false the API is always called and a Success replaces the cache. Example: the first call
        // with true fetches and stores the text, a second call with true returns that stored
        // object without a request, and a call with false fetches again.
        aboutQuickBreakCache?.let {
            if (allowCached) {
                return it
            }
        }

        return when (val apiModel = selfExclusionApi.getAboutQuickBreak()) {
            is AboutSelfExclusionApiModel.Success -> {
                val instance = GetAboutSelfExclusionResult.Success(text = apiModel.text)
                aboutQuickBreakCache = instance
                instance
            }
            is AboutSelfExclusionApiModel.Unknown -> {
                // An Unknown result is not stored, so the next call with allowCached true still
                // returns the earlier cached text if there is one.
                GetAboutSelfExclusionResult.Unknown
            }
        }
    }

    /**
     * Same cache rules as getAboutQuickBreak, but it reads and writes aboutAccountLockCache and
     * calls getAboutAccountLock on the API.
     */
    override suspend fun getAboutAccountLock(allowCached: Boolean): GetAboutSelfExclusionResult {
        aboutAccountLockCache?.let {
            if (allowCached) {
                return it
            }
        }

        return when (val apiModel = selfExclusionApi.getAboutAccountLock()) {
            is AboutSelfExclusionApiModel.Success -> {
                val instance = GetAboutSelfExclusionResult.Success(text = apiModel.text)
                aboutAccountLockCache = instance
                instance
            }
            is AboutSelfExclusionApiModel.Unknown -> {
                GetAboutSelfExclusionResult.Unknown
            }
        }
    }
}
