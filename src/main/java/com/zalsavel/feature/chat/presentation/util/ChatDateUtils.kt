/*
 * Formats and compares message dates for the chat screen: day headers with Russian month names,
 * short times, and today and yesterday checks that all rest on one same-day comparison. Each
 * comparison uses the default calendar and time zone.
 */
package com.zalsavel.feature.chat.presentation.util

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object ChatDateUtils {

    @Suppress("SpellCheckingInspection")
    private val russianLocale = Locale("ru", "RU")

    // RU month names in the genitive case, as used in dates like "5 Октября"
    @Suppress("SpellCheckingInspection", "MagicNumber")
    private val russianDateSymbols = DateFormatSymbols.getInstance(russianLocale).apply {
        months = arrayOf(
            "Января",
            "Февраля",
            "Марта",
            "Апреля",
            "Мая",
            "Июня",
            "Июля",
            "Августа",
            "Сентября",
            "Октября",
            "Ноября",
            "Декабря",
        )
    }

    val DATE_HEADER: DateFormat
        get() = SimpleDateFormat("d MMMM", Locale.getDefault()).apply {
            dateFormatSymbols = russianDateSymbols
        }
    val DATE_TIME: DateFormat
        get() = SimpleDateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * Returns false when either date is null, so a missing date never starts a new day. Day of
     * year and year must both match: day 5 of one year and day 5 of the next year differ only in
     * the year, so they count as different days.
     */
    fun isFromAnotherDay(firstTime: Date?, secondTime: Date?): Boolean {
        return if (firstTime == null || secondTime == null) {
            false
        } else {
            val firstCalendar = Calendar.getInstance()
            val secondCalendar = Calendar.getInstance()
            firstCalendar.time = firstTime
            secondCalendar.time = secondTime

            firstCalendar.get(Calendar.DAY_OF_YEAR) != secondCalendar.get(Calendar.DAY_OF_YEAR) ||
                firstCalendar.get(Calendar.YEAR) != secondCalendar.get(Calendar.YEAR)
        }
    }

    fun isToday(date: Date): Boolean {
        return !isFromAnotherDay(date, Date())
    }

    fun isYesterday(date: Date): Boolean {
        // Compares the date with the moment exactly 24 hours (86,400,000 ms) before now.
        return !isFromAnotherDay(Date(date.time), Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000))
    }
}
