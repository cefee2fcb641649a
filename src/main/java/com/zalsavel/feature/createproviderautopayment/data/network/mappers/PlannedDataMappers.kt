/*
 * Builds the plannedData part of the request from a domain schedule. The settings subtype picks
 * the network type, the start date and which day field is filled. The repeat rule picks whether an
 * end date, a repetition count or neither is sent.
 */
package com.zalsavel.feature.createproviderautopayment.data.network.mappers

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.autopayments.RepeatRule
import com.zalsavel.feature.createproviderautopayment.data.network.request.PlannedDataEntity
import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import org.joda.time.LocalDate

fun RegularAutopaymentSettings.createPlannedDataRequest(): PlannedDataEntity? {
    // This when is exhaustive over the settings subtypes. Unsupported returns null from the whole
    // function rather than only from this branch.
    val plannedSettingsType = when (this) {
        is RegularAutopaymentSettings.Daily -> PlannableSettingsTypeNetworkEntity.DAILY
        is RegularAutopaymentSettings.Monthly -> PlannableSettingsTypeNetworkEntity.MONTHLY
        is RegularAutopaymentSettings.Single -> PlannableSettingsTypeNetworkEntity.ONCE
        is RegularAutopaymentSettings.Weekly -> PlannableSettingsTypeNetworkEntity.WEEKLY
        is RegularAutopaymentSettings.Unsupported -> return null
    }

    // Only a single payment keeps its own date. Recurring ones start tomorrow by the device's
    // default time zone, so one built on the 10th starts on the 11th.
    val startDate = when (this) {
        is RegularAutopaymentSettings.Single -> date
        else -> LocalDate.now().plusDays(1)
    }

    // The safe casts leave weekDay null unless the settings are Weekly, and monthDay null unless
    // they are Monthly. Daily and Single send neither.
    val weekDay = (this as? RegularAutopaymentSettings.Weekly)?.day
    val monthDay = (this as? RegularAutopaymentSettings.Monthly)?.day
    // At most one of endDate and repetitionCount is set. Any other repeat rule sends both as null.
    val endDate = (repeatRule as? RepeatRule.ExpirationDate)?.date
    val countOfRepetitions = (repeatRule as? RepeatRule.NumberOfTimes)?.count

    return PlannedDataEntity(
        type = plannedSettingsType,
        startDate = startDate,
        endDate = endDate,
        monthDay = monthDay,
        weekDay = weekDay,
        repetitionCount = countOfRepetitions
    )
}
