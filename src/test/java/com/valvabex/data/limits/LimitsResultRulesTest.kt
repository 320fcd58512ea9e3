/*
 * Tests LimitsRepositoryImpl over a LimitsApi built with java.lang.reflect.Proxy. Every call is
 * logged in calls as its method name and first argument, and the answer lambda picks the result by
 * method name. The tests check how set results and about texts are mapped, which body
 * setDepositLimits sends, and that getAboutDepositLimits caches.
 */
package com.valvabex.data.limits

import com.valvabex.api.core.model.PafBadRequestErrorApiModel
import com.valvabex.api.core.model.PafBadRequestErrorCodeApiModel
import com.valvabex.api.limits.LimitsApi
import com.valvabex.api.limits.model.AboutLimitsApiModel
import com.valvabex.api.limits.model.LimitApiModel
import com.valvabex.api.limits.model.LimitBoundariesApiModel
import com.valvabex.api.limits.model.SetLimitsBodyApiModel
import com.valvabex.api.limits.model.SetLimitsResultApiModel
import com.valvabex.api.limits.model.deposit.DepositQueuedApiModel
import com.valvabex.core.id.PafMarkdown
import com.valvabex.data.limits.model.GetAboutLimitsResult
import com.valvabex.data.limits.model.LimitsError
import com.valvabex.data.limits.model.LimitsErrorCode
import com.valvabex.data.limits.model.SetLimitsResult
import com.valvabex.data.limits.model.deposit.DepositQueued
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LimitsResultRulesTest {

    /**
     * JUnit makes a new instance per test, so this log holds one entry per API call made in the
     * current test only.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    /**
     * For a suspend method, the proxy's return value is taken as an immediate result. The
     * arguments also end with the continuation, so for a method without parameters firstOrNull
     * would be that continuation.
     */
    private fun repository(answer: (String) -> Any): LimitsRepositoryImpl =
        LimitsRepositoryImpl(
            Proxy.newProxyInstance(LimitsApi::class.java.classLoader, arrayOf(LimitsApi::class.java)) { _, method, args ->
                calls += method.name to args?.firstOrNull()
                answer(method.name)
            } as LimitsApi,
        )

    /**
     * A limit of 100 with 40 remaining and boundaries of 1 to 10; only the queued change varies
     * between uses.
     */
    private fun limit(queued: DepositQueuedApiModel?) =
        LimitApiModel(BigDecimal("100"), BigDecimal("40"), LimitBoundariesApiModel(BigDecimal.ONE, BigDecimal.TEN, true), queued)

    @Test
    fun `set results map bad requests field by field and every other failure to Unknown`() {
        val badRequest = SetLimitsResultApiModel.BadRequest(
            listOf(PafBadRequestErrorApiModel("daily_amount", PafBadRequestErrorCodeApiModel.INVALID_VALUE, "Too low")),
        )
        // The three nullable amounts go into one SetLimitsBodyApiModel in the same order, with
        // null kept as null.
        val result = runBlocking { repository { badRequest }.setDepositLimits(BigDecimal("5"), null, BigDecimal("9")) }
        // Each BadRequest entry maps its field, code and message one to one.
        assertEquals(SetLimitsResult.BadRequest(listOf(LimitsError("daily_amount", LimitsErrorCode.INVALID_VALUE, "Too low"))), result)
        assertEquals("setDepositLimits" to SetLimitsBodyApiModel(BigDecimal("5"), null, BigDecimal("9")), calls.single())

        // Internal error, unauthorized and unknown answers all collapse to
        // SetLimitsResult.Unknown.
        for (failure in listOf(SetLimitsResultApiModel.InternalServerError, SetLimitsResultApiModel.Unauthorized, SetLimitsResultApiModel.Unknown)) {
            assertEquals(SetLimitsResult.Unknown, runBlocking { repository { failure }.setLossLimits(null, null, null) })
        }
    }

    @Test
    fun `a saved limit keeps its amounts and maps its queued change, a missing one stays null`() {
        val start = Instant.parse("2025-01-01T00:00:00Z")
        val success = SetLimitsResultApiModel.Success(
            daily = limit(DepositQueuedApiModel.DepositQueuedFutureLimit(BigDecimal("50"), start)),
            weekly = limit(null),
            monthly = limit(null),
        )
        val result = runBlocking { repository { success }.setDepositLimits(null, null, null) } as SetLimitsResult.Success
        // remainingAmount keeps the 40 set in limit().
        assertEquals(BigDecimal("40"), result.daily.remainingAmount)
        assertEquals(DepositQueued.DepositQueuedFutureLimit(BigDecimal("50"), start), result.daily.queued)
        // A missing queued change stays null rather than becoming a default value.
        assertNull(result.weekly.queued)
    }

    @Test
    fun `about texts are cached only on success and a forced reload asks again`() {
        var answer: AboutLimitsApiModel = AboutLimitsApiModel.Success(PafMarkdown("About"))
        val repository = repository { answer }
        assertEquals(GetAboutLimitsResult.Success(PafMarkdown("About")), runBlocking { repository.getAboutDepositLimits() })
        // The failing answer is set after one successful call, so the next call with caching
        // allowed must not reach the API.
        answer = AboutLimitsApiModel.InternalServerError
        assertEquals(GetAboutLimitsResult.Success(PafMarkdown("About")), runBlocking { repository.getAboutDepositLimits() })
        assertEquals(GetAboutLimitsResult.Unknown, runBlocking { repository.getAboutDepositLimits(allowCached = false) })
        // Only two calls reached the API, the first load and the forced reload; the middle call
        // was served from the cache.
        assertEquals(2, calls.size)
    }
}
