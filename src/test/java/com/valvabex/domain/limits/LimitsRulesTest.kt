/*
 * Checks two pieces of deposit-limit logic under Robolectric. LimitsErrors.map turns server error
 * entries into one message per period. LimitValidation.verifyDailyLimits validates a daily amount
 * against fixed bounds and against the weekly and monthly inputs. Both tests share bounds of 10 to
 * 1000 that allow an unlimited value, and a formatter that renders an amount as its plain string.
 */
package com.valvabex.domain.limits

import android.app.Application
import com.valvabex.data.limits.model.LimitBoundaries
import com.valvabex.data.limits.model.LimitsError
import com.valvabex.data.limits.model.LimitsErrorCode
import com.valvabex.ui.core.emptyPafText
import com.valvabex.ui.core.pafTextOf
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LimitsRulesTest {

    /**
     * The minimum is 10 and the maximum 1000. With allowUnlimited a blank field passes, so the
     * required-message case copies these bounds with it turned off.
     */
    private val boundaries = LimitBoundaries(BigDecimal("10"), BigDecimal("1000"), allowUnlimited = true)
    /**
     * toPlainString keeps a bound such as BigDecimal("10") as "10", which is the argument the
     * too-low message is expected to carry.
     */
    private val formatter = { amount: BigDecimal -> pafTextOf(amount.toPlainString()) }

    /**
     * Fixing the default locale before each test keeps amount parsing and formatting from
     * depending on the machine running the tests.
     */
    @Before
    fun locale() = Locale.setDefault(Locale.US)

    @Test
    fun `server errors map to their period by path and other paths are dropped`() {
        // The "weekly_amount" path lands on the weekly field, while the "currency" entry matches
        // no period and appears nowhere in the result.
        val errors = LimitsErrors.map(
            listOf(
                LimitsError("weekly_amount", LimitsErrorCode.INVALID_VALUE, "Too high"),
                LimitsError("currency", LimitsErrorCode.INVALID_TYPE, "Ignored"),
            ),
        )
        assertEquals(pafTextOf("Too high"), errors.weekly)
        // A period with no error is expected to hold text made from "", while the unknown error
        // equals emptyPafText().
        assertEquals(pafTextOf(""), errors.daily)
        assertEquals(emptyPafText(), errors.unknownError)
    }

    @Test
    fun `each field checks blank, format and bounds before comparing with the longer periods`() {
        // A blank daily field with unlimited allowed gives no error, even though a weekly value is
        // present.
        assertNull(LimitValidation.verifyDailyLimits("", "50", "", boundaries, formatter))
        assertEquals(
            pafTextOf(stringRes = R.string.limits_error_required),
            LimitValidation.verifyDailyLimits("", "", "", boundaries.copy(allowUnlimited = false), formatter),
        )
        // "1x" is rejected as a bad format before any bound is checked.
        assertEquals(pafTextOf(stringRes = R.string.limits_error_invalid_format), LimitValidation.verifyDailyLimits("1x", "", "", boundaries, formatter))
        // The value 5 is under the minimum 10, so the message carries the formatter's "10".
        assertEquals(
            pafTextOf(R.string.limits_error_too_low, pafTextOf("10")),
            LimitValidation.verifyDailyLimits("5", "", "", boundaries, formatter),
        )
        // A daily 100 above a weekly 50 is reported only after the daily value itself passed its
        // checks.
        assertEquals(
            pafTextOf(stringRes = R.string.limits_error_daily_larger_than_weekly),
            LimitValidation.verifyDailyLimits("100", "50", "", boundaries, formatter),
        )
        // A daily value equal to the weekly one passes, and the unparseable monthly "abc" is not
        // reported by the daily check.
        assertNull(LimitValidation.verifyDailyLimits("50", "50", "abc", boundaries, formatter))
    }
}
