/*
 * Turns Joda DateTime values and day or month numbers into display strings: fixed-pattern dates,
 * day-month-year text built from month-name lookup tables, and month-year headers. Month lookups
 * return an empty string outside 1..12, while the weekday lookup throws instead.
 */
package com.zalsavel.legacy.util.string

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Expects 1..7, the range of Joda's dayOfWeek; any other value throws IllegalArgumentException
 * with the number in its message.
 */
fun weekDayNumberToNameResPlural(day: Int): String {
    return when (day) {
        1 -> "\u043f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a\u0430\u043c"
        2 -> "\u0432\u0442\u043e\u0440\u043d\u0438\u043a\u0430\u043c"
        3 -> "\u0441\u0440\u0435\u0434\u0430\u043c"
        4 -> "\u0447\u0435\u0442\u0432\u0435\u0440\u0433\u0430\u043c"
        5 -> "\u043f\u044f\u0442\u043d\u0438\u0446\u0430\u043c"
        6 -> "\u0441\u0443\u0431\u0431\u043e\u0442\u0430\u043c"
        7 -> "\u0432\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u044f\u043c"
        else -> throw IllegalArgumentException("unsupported week day: $day")
    }
}

/**
 * Compares year as well as month, so March of two different years is not the same month; fields
 * are read in each value's own zone.
 */
fun DateTime.isSameMonth(date: DateTime): Boolean {
    return this.year == date.year && this.monthOfYear == date.monthOfYear
}

/**
 * Builds a new formatter on each call; for example, 5 March 2021 prints as 05.03.2021.
 */
fun DateTime.formatAsDayMonthYear(): String {
    return DateTimeFormat.forPattern("dd.MM.YYYY").print(this)
}

/**
 * The day is not zero-padded, so 5 March 2021 gives "5 ", then genitive month 3, then " 2021".
 */
fun DateTime.formatAsDayRussianMonthYear(): String {
    return "$dayOfMonth ${getGenitive()} $year"
}

/**
 * Only the first character of the month word is uppercased.
 */
fun DateTime.monthYearOnly(): String {
    return "${this.getRussianMonth().capitalize()} $year"
}

/**
 * Month numbers outside 1..12 give an empty string, so callers get no error.
 */
fun getMonthGenitive(monthNumber: Int): String {
    return when (monthNumber) {
        1 -> "\u044f\u043d\u0432\u0430\u0440\u044f"
        2 -> "\u0444\u0435\u0432\u0440\u0430\u043b\u044f"
        3 -> "\u043c\u0430\u0440\u0442\u0430"
        4 -> "\u0430\u043f\u0440\u0435\u043b\u044f"
        5 -> "\u043c\u0430\u044f"
        6 -> "\u0438\u044e\u043d\u044f"
        7 -> "\u0438\u044e\u043b\u044f"
        8 -> "\u0430\u0432\u0433\u0443\u0441\u0442\u0430"
        9 -> "\u0441\u0435\u043d\u0442\u044f\u0431\u0440\u044f"
        10 -> "\u043e\u043a\u0442\u044f\u0431\u0440\u044f"
        11 -> "\u043d\u043e\u044f\u0431\u0440\u044f"
        12 -> "\u0434\u0435\u043a\u0430\u0431\u0440\u044f"
        else -> ""
    }
}

fun DateTime.getGenitive(): String = getMonthGenitive(monthOfYear)

/**
 * Joda's monthOfYear is always 1..12, so the empty fallback here and below is unreachable from a
 * DateTime.
 */
fun DateTime.getRussianMonth(): String = when (monthOfYear) {
    1 -> "\u044f\u043d\u0432\u0430\u0440\u044c"
    2 -> "\u0444\u0435\u0432\u0440\u0430\u043b\u044c"
    3 -> "\u043c\u0430\u0440\u0442"
    4 -> "\u0430\u043f\u0440\u0435\u043b\u044c"
    5 -> "\u043c\u0430\u0439"
    6 -> "\u0438\u044e\u043d\u044c"
    7 -> "\u0438\u044e\u043b\u044c"
    8 -> "\u0430\u0432\u0433\u0443\u0441\u0442"
    9 -> "\u0441\u0435\u043d\u0442\u044f\u0431\u0440\u044c"
    10 -> "\u043e\u043a\u0442\u044f\u0431\u0440\u044c"
    11 -> "\u043d\u043e\u044f\u0431\u0440\u044c"
    12 -> "\u0434\u0435\u043a\u0430\u0431\u0440\u044c"
    else -> ""
}

fun DateTime.getMonthShort(): String = when (monthOfYear) {
    1 -> "\u044f\u043d\u0432"
    2 -> "\u0444\u0435\u0432\u0440"
    3 -> "\u043c\u0430\u0440\u0442"
    4 -> "\u0430\u043f\u0440"
    5 -> "\u043c\u0430\u0439"
    6 -> "\u0438\u044e\u043d\u044c"
    7 -> "\u0438\u044e\u043b\u044c"
    8 -> "\u0430\u0432\u0433"
    9 -> "\u0441\u0435\u043d\u0442"
    10 -> "\u043e\u043a\u0442"
    11 -> "\u043d\u043e\u044f\u0431"
    12 -> "\u0434\u0435\u043a"
    else -> ""
}
