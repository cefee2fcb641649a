package com.zalsavel.library.date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.MonthDay
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormat.forPattern
import org.joda.time.format.DateTimeFormatter

/**
 * Extensions for [DateTime] and [LocalDate] which help format date according to project rules
 */

// <editor-fold desc="Common formats">
private val dateWithTimeFormat: DateTimeFormatter = forPattern("dd.MM.YYYY HH:mm:ss.SSS")
private val shortTimeFormat: DateTimeFormatter = forPattern("HH:mm")
private val fullTimeFormat: DateTimeFormatter = forPattern("HH:mm:ss")
/**
 * MMMM and EE texts come from the default Locale at print time, unlike the fixed Russian words in
 * getGenitive and the other month helpers.
 */
private val fullMonthDateFormat: DateTimeFormatter = forPattern("dd MMMM yyyy")
private val fullMonthNoLeadingZeroFormat = forPattern("d MMMM yyyy")
private val dayFullMonthFormat: DateTimeFormatter = forPattern("dd MMMM")
private val dayFullMonthNoLeadingZeroFormat = forPattern("d MMMM")
private val stampDateFormat: DateTimeFormatter = forPattern("dd.MM.yyyy")
private val stampDateTimeFormat = forPattern("dd.MM.yyyy, HH:mm")
private val shortMonthYearFormat: DateTimeFormatter = forPattern("MM/yyyy")
private val simpleDateFormat: DateTimeFormatter = forPattern("yyyy-MM-dd")
/**
 * In Joda "Y" is year-of-era, not a week-based year, so for years of the common era it prints the
 * same digits as "yyyy".
 */
private val slashedDateFormat = forPattern("dd/MM/YYYY")
private val dateTimeStampFormatter: DateTimeFormatter = forPattern("ddMMYYYYHHmmss")
/**
 * In Joda "YY" is the two-digit year-of-era, so March 2027 prints as "0327" here and "03/27"
 * below.
 */
private val cardExpiryAttachCardFormat: DateTimeFormatter = forPattern("MMYY")
private val cardExpiryDateFormat: DateTimeFormatter = forPattern("MM/YY")
private val employeeStatementFormat: DateTimeFormatter = forPattern("EE, dd.MM.yyyy")
private val isoOffsetDateTimeFormat: DateTimeFormatter = forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
/**
 * Z prints the offset without a colon, e.g. "+0300", while the ISO offset pattern above uses ZZ
 * and prints "+03:00".
 */
private val isoFullDateTimeFormat: DateTimeFormatter = forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
// </editor-fold>

// <editor-fold desc="DateTime">

/* Date formatters for DateTime */

fun DateTime.asStringWithTime(): String = formatRelativeDateTime {
    val time = shortTimeFormat.print(this)
    ", $time"
}

fun DateTime.asStringWithoutTime(): String = formatRelativeDateTime { "" }

/**
 * The suffix is only invoked in the branch that matches. Today, yesterday and this year are judged
 * against the default zone's current date.
 */
private fun DateTime.formatRelativeDateTime(suffix: () -> String): String {
    return when {
        isToday() -> "Сегодня${suffix.invoke()}"
        isYesterday() -> "Вчера${suffix.invoke()}"
        isThisYear() -> {
            "$dayOfMonth ${getGenitive()}${suffix.invoke()}"
        }
        else -> "$dayOfMonth ${getGenitive()} $year${suffix.invoke()}"
    }
}

fun DateTime.formatAsDayRussianMonth(): String = "$dayOfMonth ${getGenitive()}"

fun DateTime.formatAsDayRussianMonthYear(): String = "$dayOfMonth ${getGenitive()} $year"

fun DateTime.formatForStamp(): String {
    return "${toString(fullMonthNoLeadingZeroFormat)}, ${toString(shortTimeFormat)}"
}

fun DateTime.asDateTimeStamp(): String = this.toString(stampDateTimeFormat)

fun DateTime.asDateTimeWithTimezone(): String = this.toString(isoOffsetDateTimeFormat)

fun DateTime.asDateWithTime(): String = this.toString(dateWithTimeFormat)

fun DateTime.asEmployeeStatementDate(): String = this.toString(employeeStatementFormat)

fun DateTime.asIsoFullDateTime(): String = this.toString(isoFullDateTimeFormat)

fun DateTime.asSimpleDate(): String = this.toString(simpleDateFormat)

fun DateTime.asSlashedDate(): String = this.toString(slashedDateFormat)

fun DateTime.asStamp(): String = this.toString(stampDateFormat)

/**
 * The instant is unchanged; only the field values are shifted to Moscow's offset.
 */
fun DateTime.convertToMoscowTime(): DateTime = this.withZone(DateTimeZone.forID("Europe/Moscow"))

fun DateTime.formatAsDayMonthYear(): String {
    // Builds a new formatter on every call; for common-era years the output matches asStamp, e.g.
    // "05.03.2024".
    return DateTimeFormat.forPattern("dd.MM.YYYY").print(this)
}

fun DateTime.formatAsDayMonthYearSlashed(): String {
    return DateTimeFormat.forPattern("dd/MM/YYYY").print(this)
}

fun DateTime.formatTimeOnly(): String = this.toString(shortTimeFormat)

/**
 * Days between today (at this date's time of day) and this date.
 */
fun DateTime.fullDaysFromNow() = Days.daysBetween(LocalDate().toDateTime(this), this).days

/**
 * @return russian month genitive, or an empty string if month is not in range [1, 12]
 */
fun DateTime.getGenitive(): String = getMonthGenitive(monthOfYear)

/**
 * @return russian month locative, or an empty string if month is not in range [1, 12]
 */
fun DateTime.getLocativus(): String = getMonthLocative(monthOfYear)

/**
 * @return russian month name, or an empty string if month is not in range [1, 12]
 */
fun DateTime.getRussianMonth(): String {
    return when (monthOfYear) {
        1 -> "январь"
        2 -> "февраль"
        3 -> "март"
        4 -> "апрель"
        5 -> "май"
        6 -> "июнь"
        7 -> "июль"
        8 -> "август"
        9 -> "сентябрь"
        10 -> "октябрь"
        11 -> "ноябрь"
        12 -> "декабрь"
        else -> ""
    }
}

fun DateTime.isThisYear(): Boolean = this.year == LocalDate().year

/**
 * Compares the date in this DateTime's own zone with today in the default zone, so a value held in
 * another zone can fall on a different day.
 */
fun DateTime.isToday(): Boolean = this.toLocalDate() == LocalDate.now()

fun DateTime.isYesterday(): Boolean = this.toLocalDate() == LocalDate.now().minusDays(1)

/**
 * ISO weeks start on Monday (1); the time of day is kept.
 */
fun DateTime.withFirstDayOfWeek(): DateTime = this.dayOfWeek().withMinimumValue()

fun DateTime.withFirstDayOfMonth(monthOfYear: Int = this.monthOfYear): DateTime {
    // withMonthOfYear first clamps the day to the target month's length (31 Jan to February gives
    // 28 or 29 Feb), then the day is set to 1. The time of day is kept.
    return this.withMonthOfYear(monthOfYear).dayOfMonth().withMinimumValue()
}

fun DateTime.withFirstDayOfYear(year: Int = this.year): DateTime {
    // withYear moves 29 Feb to 28 Feb in a non-leap year before the jump to 1 January.
    return this.withYear(year).withFirstDayOfMonth(1)
}

/**
 * Sunday (7) under ISO numbering; the time of day is kept.
 */
fun DateTime.withLastDayOfWeek(): DateTime = this.dayOfWeek().withMaximumValue()

fun DateTime.withLastDayOfMonth(monthOfYear: Int = this.monthOfYear): DateTime {
    return this.withMonthOfYear(monthOfYear).dayOfMonth().withMaximumValue()
}

fun DateTime.withLastDayOfYear(year: Int = this.year): DateTime {
    return this.withYear(year).withLastDayOfMonth(12)
}

fun DateTime.withTimeAtEndOfDay(): DateTime {
    // Gives 23:59:59.999 of the same day in this DateTime's zone.
    return millisOfDay().withMaximumValue()
}

// </editor-fold>

// <editor-fold desc="LocalDateTime">

/* Date formatters for LocalDateTime */

fun LocalDateTime.asDateTimeStamp(): String = this.toString(dateTimeStampFormatter)

fun LocalDateTime.asStamp(): String = this.toString(stampDateFormat)

// </editor-fold>

// <editor-fold desc="LocalDate">

/**
 * Prepares date as relative date.
 * For example: "Сегодня", "Вчера", "21 декабря", "5 мая 2016".
 */
fun LocalDate.asFormattedString(): String = formatRelativeLocalDate { "" }

private fun LocalDate.formatRelativeLocalDate(suffix: () -> String): String {
    return when {
        // LocalDate() is today in the default zone.
        this == LocalDate() -> "Сегодня${suffix.invoke()}"
        this == LocalDate().minusDays(1) -> "Вчера${suffix.invoke()}"
        year == LocalDate().year -> "$dayOfMonth ${getGenitive()}${suffix.invoke()}"
        else -> "$dayOfMonth ${getGenitive()} $year${suffix.invoke()}"
    }
}

/* Date formatters for LocalDate */

fun LocalDate.asSimpleDate(): String = this.toString(simpleDateFormat)

fun LocalDate.asStamp(): String = this.toString(stampDateFormat)

fun LocalDate.formatAsDayRussianMonth(): String = "$dayOfMonth ${getGenitive()}"

fun LocalDate.formatAsDayRussianMonthYear(): String = "$dayOfMonth ${getGenitive()} $year"

fun LocalDate.formatAsDayOfWeekAccusative(): String {
    return weekDayNumberToNameAccusative(dayOfWeek)
}

/**
 * @return russian month genitive, or an empty string if month is not in range [1, 12]
 */
fun LocalDate.getGenitive(): String = getMonthGenitive(monthOfYear)

/**
 * @return russian month locative, or an empty string if month is not in range [1, 12]
 */
fun LocalDate.getLocativus(): String = getMonthLocative(monthOfYear)

/**
 * Inclusive comparison: equal dates return true.
 */
fun LocalDate.isEqualOrAfter(another: LocalDate): Boolean = this.isEqual(another) || this.isAfter(another)

fun LocalDate.isEqualOrBefore(another: LocalDate): Boolean = this.isEqual(another) || this.isBefore(another)

val LocalDate.monthDay: MonthDay
    get() = MonthDay(this)

val LocalDate.yearMonth: YearMonth
    get() = YearMonth(this)
// </editor-fold>

// <editor-fold desc="YearMonth">

/**
 * Возвращает список из всех дней месяца, представленного в виде [YearMonth], указанного формата [LocalDate].
 * Таким образом, гарантирована полнота возвращаемой коллекции (в т.ч. в случае високосного года).
 */
val YearMonth.days: List<LocalDate>
    get() {
        val firstDayOfMonth = LocalDate(year, monthOfYear, 1)
        // maximumValue is the length of that month, so February 2024 yields 29 dates and February
        // 2023 yields 28.
        return (1..firstDayOfMonth.dayOfMonth().maximumValue)
            .map { LocalDate(year, monthOfYear, it) }
    }

/**
 * @return russian month genitive, or an empty string if month is not in range [1, 12]
 */
fun YearMonth.getGenitive(): String {
    return when (monthOfYear) {
        1 -> "января"
        2 -> "февраля"
        3 -> "марта"
        4 -> "апреля"
        5 -> "мая"
        6 -> "июня"
        7 -> "июля"
        8 -> "августа"
        9 -> "сентября"
        10 -> "октября"
        11 -> "ноября"
        12 -> "декабря"
        else -> ""
    }
}

/**
 * @return russian month name, or an empty string if month is not in range [1, 12]
 */
fun YearMonth.getRussianMonth(): String {
    return when (monthOfYear) {
        1 -> "январь"
        2 -> "февраль"
        3 -> "март"
        4 -> "апрель"
        5 -> "май"
        6 -> "июнь"
        7 -> "июль"
        8 -> "август"
        9 -> "сентябрь"
        10 -> "октябрь"
        11 -> "ноябрь"
        12 -> "декабрь"
        else -> ""
    }
}

/**
 * @return russian month locative, or an empty string if month is not in range [1, 12]
 */
fun YearMonth.getLocativus(): String = getMonthLocative(monthOfYear)

fun YearMonth.toAttachCardExpiryDateFormat(): String = this.toString(cardExpiryAttachCardFormat)

fun YearMonth.toCardExpiryDateFormat(): String = this.toString(cardExpiryDateFormat)

val YearMonth.monthDays: List<MonthDay>
    get() {
        val firstDayOfMonth = LocalDate(year, monthOfYear, 1)
        return (1..firstDayOfMonth.dayOfMonth().maximumValue)
                .map { MonthDay(monthOfYear, it) }
    }
// </editor-fold>

// <editor-fold desc="Other">

fun formatDate(date: DateTime): String {
    return when {
        date.isToday() -> "Сегодня, ${date.toString(shortTimeFormat)}"
        date.isYesterday() -> "Вчера, ${date.toString(shortTimeFormat)}"
        else -> "${date.dayOfMonth} ${date.getGenitive()} ${date.year}"
    }
}

fun formatDateForFullMonth(date: DateTime?): String? = date?.toString(fullMonthDateFormat)

fun formatDateForStamp(date: LocalDate?): String? = date?.toString(stampDateFormat)

fun formatDateFullMonth(date: DateTime?): String? = date?.toString(dayFullMonthFormat)

fun formatDateFullMonthNoLeadingZero(date: DateTime?): String? = date?.toString(dayFullMonthNoLeadingZeroFormat)

/**
 * Only the date part is printed, e.g. (2024, 3, 5) gives "05.03.2024". An invalid day such as 30
 * February throws IllegalFieldValueException.
 */
fun formatDate(year: Int, month: Int, day: Int): String = stampDateFormat.print(DateTime.now().withDate(year, month, day))

/**
 * The day is fixed to 1 and only month and year are printed, e.g. (2024, 3) gives "03/2024".
 */
fun formatDate(year: Int, month: Int): String = shortMonthYearFormat.print(DateTime.now().withDate(year, month, 1))

/**
 * Monday-first order, so index = ISO dayOfWeek - 1.
 */
val daysOfWeekShortTitles: List<String> = listOf("Пн", "Вт", "Ср", "Чт", "Пт", "Сб", "Вс")

/**
 * Throws IllegalArgumentException on text that does not match HH:mm.
 */
fun String.asShortLocalTime(): LocalTime = shortTimeFormat.parseLocalTime(this)

fun LocalTime.asShortTime(): String = this.toString(shortTimeFormat)

fun String.asFullLocalTime(): LocalTime = fullTimeFormat.parseLocalTime(this)

/**
 * @return simple date as date time. Using simple date as [yyyy-MM-dd] format.
 */
fun String.asSimpleDateTimeOrNull(): DateTime? {
    return try {
        // The result is the start of that date in the default zone.
        simpleDateFormat.parseDateTime(this)
    } catch (t: IllegalArgumentException) {
        // Also reached for well-formed but impossible dates such as "2024-02-30", since
        // IllegalFieldValueException extends IllegalArgumentException.
        null
    }
}

/**
 * @return simple date as local date. Using simple date as [yyyy-MM-dd] format.
 */
fun String.asSimpleLocalDate(): LocalDate {
    return simpleDateFormat.parseLocalDate(this)
}

/**
 * @return simple date as local date or null. Using simple date as [yyyy-MM-dd] format.
 */
fun String.asSimpleLocalDateOrNull(): LocalDate? {
    return try {
        asSimpleLocalDate()
    } catch (t: IllegalArgumentException) {
        null
    }
}

/**
 * Parses an ISO-8601 date or date-time ("2024-05-01", "2024-05-01T10:00:00+03:00"); null stays null.
 */
fun parseDate(date: String?): DateTime? = date?.let { DateTime.parse(it) }

fun String.asStampDateTimeOrNull(): DateTime? {
    return try {
        stampDateFormat.parseDateTime(this)
    } catch (t: IllegalArgumentException) {
        null
    }
}

fun String.asStampLocalDateOrNull(): LocalDate? = try {
    stampDateFormat.parseLocalDate(this)
} catch (t: IllegalArgumentException) {
    null
}

/**
 * @return russian week day name in accusative case for ISO day number [1, 7]
 */
fun weekDayNumberToNameAccusative(day: Int): String {
    return when (day) {
        1 -> "понедельник"
        2 -> "вторник"
        3 -> "среду"
        4 -> "четверг"
        5 -> "пятницу"
        6 -> "субботу"
        7 -> "воскресенье"
        else -> throw IllegalArgumentException("unsupported week day: $day")
    }
}

fun weekDayNumberToNameGenitive(day: Int): String {
    // Returns capitalized names for ISO numbers 1 to 7; other values throw.
    return when (day) {
        1 -> "Понедельник"
        2 -> "Вторник"
        3 -> "Среда"
        4 -> "Четверг"
        5 -> "Пятница"
        6 -> "Суббота"
        7 -> "Воскресенье"
        else -> throw IllegalArgumentException("unsupported week day: $day")
    }
}

private fun getMonthLocative(month: Int): String {
    // Returns an empty string outside 1 to 12 instead of throwing.
    return when (month) {
        1 -> "январе"
        2 -> "феврале"
        3 -> "марте"
        4 -> "апреле"
        5 -> "мае"
        6 -> "июне"
        7 -> "июле"
        8 -> "августе"
        9 -> "сентябре"
        10 -> "октябре"
        11 -> "ноябре"
        12 -> "декабре"
        else -> ""
    }
}

fun getMonthGenitive(monthNumber: Int): String {
    return when (monthNumber) {
        1 -> "января"
        2 -> "февраля"
        3 -> "марта"
        4 -> "апреля"
        5 -> "мая"
        6 -> "июня"
        7 -> "июля"
        8 -> "августа"
        9 -> "сентября"
        10 -> "октября"
        11 -> "ноября"
        12 -> "декабря"
        else -> ""
    }
}
// </editor-fold>
