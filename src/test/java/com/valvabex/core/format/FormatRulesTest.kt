/*
 * Pins formatting rules that depend on resources or on the locale. These are plural labels for
 * minute and second counts, number parsing with the default locale's separators, and the
 * phone-number visual transformation's text and cursor mapping.
 */
package com.valvabex.core.format

import android.app.Application
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.valvabex.core.format.currency.pafParseNumber
import com.valvabex.core.format.time.TimeFormatHelper
import com.valvabex.core.format.visualtransformation.transformations.phonenumber.PhoneNumberVisualTransformationImpl
import java.math.BigDecimal
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormatRulesTest {

    @Test
    fun `time labels take the plural form of their count`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("1 minute", TimeFormatHelper.convertToMinutesLabelString(context, 1))
        assertEquals("5 minutes", TimeFormatHelper.convertToMinutesLabelString(context, 5))
        assertEquals("1 second", TimeFormatHelper.convertToSecondsLabelString(context, 1))
    }

    @Test
    fun `numbers parse with the locale's grouping and decimal separators`() {
        // Sets the default locale for the whole JVM; the expected result shows that pafParseNumber
        // takes its separators from it.
        Locale.setDefault(Locale("sv", "SE"))
        // In this locale the no-break space groups thousands and the comma marks decimals, so the
        // text parses to 1234.5.
        assertEquals(BigDecimal("1234.5"), "1\u00a0234,5".pafParseNumber())
        // Input that is not entirely a number yields null rather than a partial value.
        assertNull("12a".pafParseNumber())
    }

    @Test
    fun `a phone number's cursor keeps its place after the last separator`() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val shown = PhoneNumberVisualTransformationImpl(context).filter(AnnotatedString("+46721234567"))
        // Four spaces are inserted into the 12-character input, giving 16 characters. Original
        // offset 11, just before the final 7, maps to 15, which is 11 plus the four spaces.
        assertEquals("+46 72 123 45 67", shown.text.text)
        // Before the last digit, both ways.
        assertEquals(15, shown.offsetMapping.originalToTransformed(11))
        assertEquals(11, shown.offsetMapping.transformedToOriginal(15))
    }
}
