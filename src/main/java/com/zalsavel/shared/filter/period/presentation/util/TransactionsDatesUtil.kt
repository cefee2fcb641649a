/*
 * Formats Joda DateTime values and ranges as Russian-locale day, month and year labels, and parses
 * such labels back into dates. The range formatters join two per-date labels built by the private
 * helpers below. The compact form uses a hyphen and no weekday, and the full form adds a weekday
 * prefix and uses an em dash. parseDate accepts two keywords or text in one of the four shared
 * SimpleDateFormat patterns held by the object.
 */
package com.zalsavel.shared.filter.period.presentation.util

import com.zalsavel.library.date.daysOfWeekShortTitles
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getRussianMonth
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.presentation.system.LOCALE_RU
import com.zalsavel.library.text.capitalize
import java.text.SimpleDateFormat
import kotlin.ranges.ClosedRange
import org.joda.time.DateTime

object TransactionsDatesUtil {
    private val dayMonthYearFormat = SimpleDateFormat("dd MMMM yyyy", LOCALE_RU)
    private val dayMonthFormat = SimpleDateFormat("dd MMMM", LOCALE_RU)
    private val monthYearFormat = SimpleDateFormat("LLLL yyyy", LOCALE_RU)
    private val monthFormat = SimpleDateFormat("LLLL", LOCALE_RU)

    /**
     * Both forms use the shortened genitive month name; abbreviate only drops the weekday and
     * changes the separator.
     */
    fun ClosedRange<DateTime>.dayMonthString(abbreviate: Boolean = true) =
        if (abbreviate) start.dayMonthLabel() + " - " + endInclusive.dayMonthLabel()
        else start.weekdayDayMonth() + " \u2014 " + endInclusive.weekdayDayMonth()

    fun ClosedRange<DateTime>.dayMonthYearString(abbreviate: Boolean = true) =
        if (abbreviate) start.dayMonthYearLabel() + " - " + endInclusive.dayMonthYearLabel()
        else start.weekdayDayMonthYear() + " \u2014 " + endInclusive.weekdayDayMonthYear()

    fun DateTime.dayMonthGenitiveString() = "$dayOfMonth ${getGenitive()}"
    fun DateTime.dayMonthYearGenitiveString() = "$dayOfMonth ${getGenitive()} ${yearString()}"
    fun DateTime.monthString() = getRussianMonth().capitalize(LOCALE_RU)
    fun DateTime.monthYearString() = "${monthString()} ${yearString()}"
    fun DateTime.yearString() = year.toString()

    fun String.parseDate(): DateTime {
        // Lowercasing first makes the two keywords match in any letter case.
        return when (lowercase(LOCALE_RU)) {
            "сегодня" -> DateTime.now().withTimeAtStartOfDay()
            "вчера" -> DateTime.now().withTimeAtStartOfDay().minusDays(1)
            else -> {
                // Patterns are tried from most to least specific, and getOrThrow rethrows the last
                // parse failure if none match. Only month and day, plus a year other than 1970,
                // are copied onto the current date, so other fields come from now.
                kotlin.runCatching { dayMonthYearFormat.parse(this) }
                    .recoverCatching { dayMonthFormat.parse(this) }
                    .recoverCatching { monthYearFormat.parse(this) }
                    .recoverCatching { monthFormat.parse(this) }
                    .getOrThrow().let(::DateTime)
                    .let {
                        // A parsed year of 1970 means the text had no year, so the current one is kept
                        DateTime().modifyIf(it.year != 1970) { withYear(it.year) }
                            .withMonthOfYear(it.monthOfYear)
                            .withDayOfMonth(it.dayOfMonth)
                            .withTimeAtStartOfDay()
                    }
            }
        }
    }

    private fun DateTime.dayMonthLabel() = "$dayOfMonth ${shortGenitive()}"
    private fun DateTime.dayMonthYearLabel() = dayMonthLabel() + " ${yearString()}"
    private fun DateTime.weekdayDayMonth() =
        weekdayShort() + " $dayOfMonth " + shortGenitive()

    private fun DateTime.weekdayDayMonthYear() =
        weekdayDayMonth() + " ${yearString()}"

    /**
     * Joda numbers weekdays 1 to 7, so subtracting one gives indexes 0 to 6; the trailing comma
     * separates the weekday from the day number.
     */
    private fun DateTime.weekdayShort() = "${daysOfWeekShortTitles[dayOfWeek - 1].lowercase(LOCALE_RU)},"

    // Month names longer than four letters are cut to three letters and a dot
    private fun DateTime.shortGenitive() = getGenitive().modifyIf({ it.length > 4 }) { take(3) + "." }
}
