/*
 * Checks the ranges of the period filter's period types on fixed dates in 2024, a leap year, and
 * stepping to the next and previous periods. It also checks that the period filter dialog does not
 * survive its activity being recreated.
 */
package com.zalsavel.shared.filter.period

import com.zalsavel.app.AppRun
import com.zalsavel.shared.filter.period.presentation.PeriodFilterDialog
import com.zalsavel.shared.filter.period.presentation.TAG_PERIOD_FILTER_DIALOG
import com.zalsavel.shared.filter.period.presentation.model.PeriodType
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeriodTypeTest {

    /**
     * The time of 15:30 shows that period starts are cut back to midnight.
     */
    private fun day(month: Int, day: Int) = DateTime(2024, month, day, 15, 30)

    @Test
    fun `a period covers whole days from its first to its last day`() {
        // 13 March 2024 is a Wednesday, so its week runs from Monday the 11th to Sunday the 17th.
        val week = PeriodType.Week.current(day(3, 13))
        assertEquals(DateTime(2024, 3, 11, 0, 0), week.start)
        // The end is the last millisecond of the last day, so the range is inclusive.
        assertEquals(DateTime(2024, 3, 17, 23, 59, 59, 999), week.endInclusive)

        val month = PeriodType.Month.current(day(2, 10))
        assertEquals(DateTime(2024, 2, 1, 0, 0), month.start)
        // February 2024 has 29 days.
        assertEquals(29, month.endInclusive.dayOfMonth)
    }

    @Test
    fun `next and previous periods join the current one`() {
        val month = PeriodType.Month.current(day(2, 10))
        assertEquals(DateTime(2024, 3, 1, 0, 0), PeriodType.Month.next(month).start)
        assertEquals(DateTime(2024, 1, 1, 0, 0), PeriodType.Month.previous(month).start)

        val custom = PeriodType.Custom(6)
        // Custom(6) on 7 March starts six days earlier, on 1 March, so it covers 7 whole days
        // including today.
        val range = custom.current(day(3, 7))
        assertEquals(DateTime(2024, 3, 1, 0, 0), range.start)
        // The next range starts the day after, on 8 March, and again spans 7 days, ending on the
        // 14th.
        assertEquals(DateTime(2024, 3, 8, 0, 0), custom.next(range).start)
        assertEquals(14, custom.next(range).endInclusive.dayOfMonth)
    }

    @Test
    fun `the period filter sheet closes, without a crash, when its screen is recreated`() {
        // fragmentsAfterRecreate returns the fragments left after the recreation; an empty list
        // means the dialog dismissed itself.
        val left = AppRun.fragmentsAfterRecreate { activity ->
            PeriodFilterDialog("11 – 13 марта", "1 – 13 марта", "1 января – 13 марта", {}, {})
                .showNow(activity.supportFragmentManager, TAG_PERIOD_FILTER_DIALOG)
        }

        assertEquals(emptyList<Any>(), left)
    }
}
