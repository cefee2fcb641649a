package com.zalsavel.feature.currencyexchange

import com.zalsavel.feature.currencyexchange.main.presentation.validation.isNotPreferentialTimeInMoscow
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The exchange screen warns that preferential rates are off outside their window: weekends, and weekdays before 02:00 or from 23:45, Moscow time. */
class PreferentialRateTimeTest {

    private fun moscow(time: String) = DateTime.parse(time).withZoneRetainFields(DateTimeZone.forID("Europe/Moscow"))

    @Test
    fun `preferential rates are off at weekends and at the edges of a weekday`() {
        val off = listOf(
            "2026-12-12T12:00", // Saturday
            "2026-12-13T12:00", // Sunday
            "2026-12-16T01:59", "2026-12-16T23:45", "2026-12-16T23:59",
        )
        val on = listOf("2026-12-16T02:00", "2026-12-16T12:00", "2026-12-16T23:44", "2026-12-18T23:00")
        assertEquals(off.map { true } + on.map { false }, (off + on).map { moscow(it).isNotPreferentialTimeInMoscow() })
    }
}
