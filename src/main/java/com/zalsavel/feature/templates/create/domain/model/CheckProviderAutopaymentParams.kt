/*
 * Holds a provider autopayment schedule to check: settings type and start date, plus nullable end
 * date, month day, week day and repetition count.
 */
package com.zalsavel.feature.templates.create.domain.model

import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import org.joda.time.LocalDate

data class CheckProviderAutopaymentParams(
  val type: PlannableSettingsTypeNetworkEntity,
  val startDate: LocalDate,
  val endDate: LocalDate?,
  val monthDay: Int?,
  val weekDay: Int?,
  val repetitionCount: Int?
)
