/*
 * Loads a user's self-exclusion settings (account lock, quick break, gaming freezes and two
 * optional explanatory texts) by running every repository call in parallel on the IO context and
 * folding the results into one Success state, or into Error if a required call fails.
 * createObservable wraps fetchSelfExclusionData in a flow that emits one state per Load.
 * fetchGameFreezes merges freeze options with active freeze periods by category.
 */
package com.valvabex.domain.selfexclusion

import com.valvabex.core.coroutines.PafCoroutineContexts
import com.valvabex.data.selfexclusion.SelfExclusionRepository
import com.valvabex.data.selfexclusion.model.GetAboutSelfExclusionResult
import com.valvabex.data.selfexclusion.model.accountlock.GetAccountLock
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezeOptions
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezes
import com.valvabex.data.selfexclusion.model.quickbreak.GetQuickBreak
import com.valvabex.domain.core.PafInteractor
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelfExclusionInteractor(
	val selfExclusionRepository: SelfExclusionRepository,
	private val coroutineContexts: PafCoroutineContexts
) : PafInteractor<SelfExclusionInteractor.Params, SelfExclusionInteractorState>() {

	/**
	 * Replaced on each successful load. An Error result leaves the previous value in place.
	 */
	private var selfExclusionCache: SelfExclusionInteractorState.Success? = null

	sealed interface Params {
		data object Load : Params
	}

	override fun createObservable(params: Params): Flow<SelfExclusionInteractorState> {
		return flow {
			when (params) {
				is Params.Load -> emit(fetchSelfExclusionData())
			}
		}
	}
	/**
	 * Fetches game freeze options and periods for the current user,
	 * and combines them into a list of game freezes with their expiry dates
	 */
	suspend fun fetchGameFreezes(): List<GamingFreeze> {
		return withContext(coroutineContexts.io) {
			val gamingFreezes = mutableListOf<GamingFreeze>()
			// Options and periods are requested concurrently. A Fail from either throws
			// IllegalStateException, which cancels the sibling request and propagates out of
			// withContext to the caller.
			val freezeOptionsDeferred = async {
				when (val gfo = selfExclusionRepository.getGamingFreezeOptions()) {
					is GetGamingFreezeOptions.Success -> gfo
					GetGamingFreezeOptions.Fail -> error("Failed to get game freeze options")
				}
			}
			val freezePeriodsDeferred = async {
				when (val gf = selfExclusionRepository.getGamingFreezes()) {
					is GetGamingFreezes.Success -> gf
					GetGamingFreezes.Fail -> error("Failed to get game freeze periods")
				}
			}

			val freezeOptions = freezeOptionsDeferred.await()
			// Options decide which categories appear and in what order. Each one starts with no
			// expiry.
			freezeOptions.gamingFreezeCategories.forEach { option ->
				gamingFreezes.add(
					GamingFreeze(option.category, option.label, null)
				)
			}

			val freezePeriods = freezePeriodsDeferred.await()
			// A null period list leaves every expiry null. Periods whose category matches no
			// option are dropped. For example, options A and B plus a period for B expiring at T
			// give [A(null), B(T)]. If categories repeat, find updates only the first match.
			freezePeriods.gamingFreezeCategories?.forEach { period ->
				gamingFreezes.find { it.category == period.category }?.let {
					it.expireAt = period.expiresAt
				}
			}
			gamingFreezes
		}
	}

	suspend fun fetchSelfExclusionData(): SelfExclusionInteractorState {
		return try {
			withContext(coroutineContexts.io) {
				val accountLockDeferred = async {
					when (val gal = selfExclusionRepository.getAccountLock()) {
						is GetAccountLock.Success -> gal.accountLock
						GetAccountLock.Fail -> error("Failed to get account lock")
					}
				}

				val quickBreakDeferred = async {
					when (val gqb = selfExclusionRepository.getQuickBreak()) {
						is GetQuickBreak.Success -> gqb.quickBreak
						GetQuickBreak.Fail -> error("Failed to get quick break")
					}
				}

				// Any exception thrown by fetchGameFreezes fails the whole load, not just the
				// freeze list.
				val gameFreezeDeferred = async { fetchGameFreezes() }

				val aboutAccountLockDeferred = async {
					when (val alq = selfExclusionRepository.getAboutAccountLock()) {
						is GetAboutSelfExclusionResult.Success -> alq.text
						// The explanatory texts are optional, so Unknown yields null instead of
						// failing.
						GetAboutSelfExclusionResult.Unknown -> null
					}
				}

				val aboutQuickBreakDeferred = async {
					when (val qbq = selfExclusionRepository.getAboutQuickBreak()) {
						is GetAboutSelfExclusionResult.Success -> qbq.text
						GetAboutSelfExclusionResult.Unknown -> null
					}
				}

				// If any child coroutine fails, its siblings are cancelled and withContext
				// rethrows, so no partial Success is built.
				val accountLock = accountLockDeferred.await()
				val quickBreak = quickBreakDeferred.await()
				val gamingFreezes = gameFreezeDeferred.await()
				val aboutAccountLock = aboutAccountLockDeferred.await()
				val aboutQuickBreak = aboutQuickBreakDeferred.await()

				SelfExclusionInteractorState.Success(
					isLoading = false,
					accountLock = accountLock,
					gamingFreeze = gamingFreezes,
					quickBreak = quickBreak,
					aboutAccountLock = aboutAccountLock,
					aboutQuickBreak = aboutQuickBreak
				).also {
					selfExclusionCache = it
				}
			}
		} catch (e: Exception) {
			// Any exception becomes a bare Error, and its details are not kept.
			SelfExclusionInteractorState.Error
		}
	}
}
