/*
 * Turns a Gson-read schedule into a domain RegularAutopaymentSettings. The no-argument convert
 * hands back a function, so the caller supplies isCompleted later. convert(isCompleted) picks
 * Single, Daily, Weekly or Monthly only when the fields match a simple schedule. Any other
 * schedule becomes Unsupported, holding a Russian sentence built by the private text helpers. The
 * recurring cases share convertRepeatRule, which reads repetitionCount, repetitionCountLeft and
 * endDate straight from the constructor fields.
 */
package com.zalsavel.feature.data.network.entity.plannablesettings

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.legacy.util.string.weekDayNumberToNameResPlural
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.date.getMonthGenitive
import org.joda.time.DateTime

/**
 * Every field is nullable because any key may be missing from the JSON; convert decides which
 * absences are tolerated.
 */
class PlannableSettingsNetworkEntity(
        @SerializedName("type")
        private val type: PlannableSettingsTypeNetworkEntity?,

        @SerializedName("startDate")
        private val startDate: DateTime?,

        @SerializedName("endDate")
        private val endDate: DateTime?,

        @SerializedName("monthDays")
        private val monthDays: List<Int>?,

        @SerializedName("weekDays")
        private val weekDays: List<Int>?,

        @SerializedName("repetitionCount")
        private val repetitionCount: Int?,

        @SerializedName("repetitionPeriod")
        private val repetitionPeriod: Int?,

        @SerializedName("repetitionCountLeft")
        private val repetitionCountLeft: Int?,

        @SerializedName("months")
        private val months: List<Int>?
) : Dto<(isCompleted: Boolean) -> RegularAutopaymentSettings> {

    /**
     * Returns a bound reference to the overload below, so nothing is converted until the caller
     * passes the completion flag.
     */
    override fun convert(): (isCompleted: Boolean) -> RegularAutopaymentSettings = ::convert

    fun convert(isCompleted: Boolean): RegularAutopaymentSettings {
        // Null lists become empty arrays so the size checks and single() calls below need no null
        // handling.
        val weekDays = weekDays?.toIntArray() ?: intArrayOf()
        val monthDays = monthDays?.toIntArray() ?: intArrayOf()
        val months = months?.toIntArray() ?: intArrayOf()
        // Left null when startDate is absent; only the ONCE branch sends startDate through
        // getOrDie.
        val firstPaymentDate = startDate?.toLocalDate()
        // Branches are tried in order and the first match wins, so ONCE never reaches the else
        // branch.
        return when {
            type == PlannableSettingsTypeNetworkEntity.ONCE -> {
                RegularAutopaymentSettings.Single(date = getOrDie(startDate, "startDate").toLocalDate())
            }
            type == PlannableSettingsTypeNetworkEntity.DAILY -> {
                val repeatRule = convertRepeatRule()
                RegularAutopaymentSettings.Daily(firstPaymentDate, repeatRule)
            }
            // Weekly requires a period of exactly 1 and exactly one weekday, so weekDays [1, 3],
            // or a null period, falls through to Unsupported.
            type == PlannableSettingsTypeNetworkEntity.WEEKLY && repetitionPeriod == 1 && weekDays.size == 1 -> {
                val repeatRule = convertRepeatRule()
                RegularAutopaymentSettings.Weekly(firstPaymentDate, repeatRule, weekDays.single())
            }
            // Empty months and all 12 months both mean every month; months [1, 6] with one month
            // day becomes Unsupported.
            type == PlannableSettingsTypeNetworkEntity.MONTHLY && monthDays.size == 1 && (months.isEmpty() || months.size == 12) -> {
                val repeatRule = convertRepeatRule()
                RegularAutopaymentSettings.Monthly(firstPaymentDate, repeatRule, monthDays.single())
            }
            else -> {
                // Also reached when type is null.
                val checkedType = getOrDie(type, "PlannedDataEntity Type")
                // A null period becomes 0, which the text helpers treat like 1 because they print
                // a number only for periods above 1.
                val repetitionPeriod = repetitionPeriod ?: 0
                getUnsupportedTypeString(checkedType, repetitionPeriod, weekDays, months, monthDays, startDate, endDate, isCompleted)
                        .let(RegularAutopaymentSettings::Unsupported)
            }
        }
    }

    private fun getUnsupportedTypeString(type: PlannableSettingsTypeNetworkEntity,
                                         period: Int,
                                         weekDays: IntArray,
                                         months: IntArray,
                                         monthDays: IntArray,
                                         startDate: DateTime?,
                                         endDate: DateTime?,
                                         isCompleted: Boolean): String {
        // A future start date takes precedence over isCompleted when choosing the opening phrase.
        val description = if (startDate != null && startDate.isAfterNow) {
            "С ${startDate.asStamp()} данный регулярный платеж будет исполняться"
        } else if (isCompleted) {
            "Ранее данный регулярный платеж исполнялся"
        } else {
            "Данный регулярный платеж исполняется"
        }
        // ONCE is caught in convert before this call is made, so the else arm only completes the
        // when.
        val timing = when (type) {
            PlannableSettingsTypeNetworkEntity.DAILY -> getUnsupportedDailyText(period)
            PlannableSettingsTypeNetworkEntity.WEEKLY -> getUnsupportedWeeklyText(period, weekDays)
            PlannableSettingsTypeNetworkEntity.MONTHLY -> getUnsupportedMonthlyText(months, monthDays)
            else -> throw IllegalArgumentException("Unsupported type: $type")
        }
        // Begins with a space so the sentence stays well formed, and adds nothing for an
        // open-ended schedule.
        val endDateString = if (endDate != null) " до ${endDate.asStamp()}" else ""
        return "$description $timing$endDateString. Для изменения расписания, укажите новую периодичность его исполнения и нажмите \"Сохранить\""
    }

    private fun getUnsupportedDailyText(period: Int): String {
        // For example, period 3 gives the "every 3rd day" wording; 0 or 1 gives plain "every day".
        return if (period > 1) "каждый $period-й день" else "каждый день"
    }

    private fun getUnsupportedWeeklyText(period: Int, weekDays: IntArray): String {
        val periodString = if (period > 1) "каждую $period-ю неделю" else "еженедельно"
        // Weekday names are joined with the default ", " separator.
        val weekDaysString = weekDays.joinToString(transform = { weekDayNumberToNameResPlural(it) })
        return "$periodString, по $weekDaysString"
    }

    private fun getUnsupportedMonthlyText(months: IntArray, monthDays: IntArray): String {
        // Uses the same every-month rule as the Monthly branch in convert.
        val monthsString = if (months.size == 12 || months.isEmpty()) {
            "ежемесячно"
        } else {
            val transform: (Int) -> CharSequence = { getMonthGenitive(it) }
            "в ${months.joinToString(transform = transform)}"
        }
        // All days share one ordinal suffix, so [5, 20] yields "каждое 5, 20-е число месяца".
        val monthDaysString = "каждое ${monthDays.joinToString { it.toString() }}-е число месяца"
        return "$monthsString, $monthDaysString"
    }

    /**
     * Precedence is a positive count first, then an end date, then Endless.
     */
    private fun convertRepeatRule(): RepeatRule {
        val repetitionCount = this.repetitionCount ?: 0
        val repetitionCountLeft = this.repetitionCountLeft ?: 0
        return when {
            repetitionCount > 0 -> {
                // Prefers the remaining count: count 12 with 4 left gives NumberOfTimes(4), and 0
                // or null left gives NumberOfTimes(12).
                val times = if (repetitionCountLeft > 0) repetitionCountLeft else repetitionCount
                RepeatRule.NumberOfTimes(times)
            }
            // endDate is consulted only when the count is not positive, so a schedule with both a
            // count and an end date keeps the count.
            endDate != null -> RepeatRule.ExpirationDate(endDate.toLocalDate())
            else -> RepeatRule.Endless
        }
    }
}
