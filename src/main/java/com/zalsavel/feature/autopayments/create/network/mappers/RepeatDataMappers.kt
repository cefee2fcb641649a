/*
 * Converts domain repeat settings into the request entity for the network layer and, from that
 * same entity, into the parameters used to check a regular autopayment. The check parameters are
 * always derived through the network mapping, so both share one start-date rule and one null
 * result for unsupported settings. Dates travel as LocalDate: start-of-day DateTime values are
 * built first and then cut back to a date.
 */
package com.zalsavel.feature.autopayments.create.network.mappers

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.create.network.entity.request.RepeatDataNetworkEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Returns null for Unsupported settings, and every other kind yields an entity. Example: Weekly
 * with an ExpirationDate rule gives type WEEKLY, a start date of tomorrow, that end date and
 * weekDay set, while monthDay and repetitionCount stay null.
 */
internal fun RegularAutopaymentSettings.mapToNetworkRepeatSettings(): RepeatDataNetworkEntity? {
    val isSingleRepeatType = this is RegularAutopaymentSettings.Single
    val type = when (this) {
        is RegularAutopaymentSettings.Single -> PlannableSettingsTypeNetworkEntity.ONCE
        is RegularAutopaymentSettings.Daily -> PlannableSettingsTypeNetworkEntity.DAILY
        is RegularAutopaymentSettings.Weekly -> PlannableSettingsTypeNetworkEntity.WEEKLY
        is RegularAutopaymentSettings.Monthly -> PlannableSettingsTypeNetworkEntity.MONTHLY
        is RegularAutopaymentSettings.Unsupported -> return null
    }
    // A single payment starts on its own date, repeated payments start tomorrow
    val fromDate = if (isSingleRepeatType) {
        (this as RegularAutopaymentSettings.Single).date.toDateTimeAtStartOfDay()
    } else {
        DateTime.now().plusDays(1)
    }
    val weekDay = (this as? RegularAutopaymentSettings.Weekly)?.day
    val monthDay = (this as? RegularAutopaymentSettings.Monthly)?.day

    // At most one of endDate and repetitionCount is set, chosen by the kind of repeatRule; any
    // other rule leaves both null.
    val toDate = (repeatRule as? RepeatRule.ExpirationDate)?.date?.toDateTimeAtStartOfDay()
    val repeatCount = (repeatRule as? RepeatRule.NumberOfTimes)?.count

    return RepeatDataNetworkEntity(
        type = type,
        startDate = fromDate.toLocalDate(),
        endDate = toDate?.toLocalDate(),
        monthDay = monthDay,
        weekDay = weekDay,
        repetitionCount = repeatCount
    )
}

/**
 * Builds check parameters by mapping each network type to the Type of the same name; settings that
 * map to null stay null.
 */
fun RegularAutopaymentSettings.mapToCheckRegularParameters(): CheckRegularAutopaymentParameters? {
    return mapToNetworkRepeatSettings()?.let { repeatSettings ->
        CheckRegularAutopaymentParameters(
            type = when (repeatSettings.type) {
                PlannableSettingsTypeNetworkEntity.ONCE ->
                    CheckRegularAutopaymentParameters.Type.ONCE
                PlannableSettingsTypeNetworkEntity.DAILY ->
                    CheckRegularAutopaymentParameters.Type.DAILY
                PlannableSettingsTypeNetworkEntity.WEEKLY ->
                    CheckRegularAutopaymentParameters.Type.WEEKLY
                PlannableSettingsTypeNetworkEntity.MONTHLY ->
                    CheckRegularAutopaymentParameters.Type.MONTHLY
            },
            startDate = repeatSettings.startDate,
            endDate = repeatSettings.endDate,
            monthDay = repeatSettings.monthDay,
            weekDay = repeatSettings.weekDay,
            repetitionCount = repeatSettings.repetitionCount
        )
    }
}
