/*
 * Carries the inputs for creating a provider autopayment: name, source, Double amount, currency,
 * commission amount, service id with its payment scheme field data, and the same schedule fields
 * as CheckProviderAutopaymentParams.
 */
package com.zalsavel.feature.templates.create.domain.model

import com.zalsavel.feature.data.network.entity.plannablesettings.PlannableSettingsTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData
import org.joda.time.LocalDate

data class CreateProviderAutopaymentParams(
  val autopaymentName: String,
  val source: String,
  val amount: Double,
  val currency: String,
  val commissionAmount: Double,
  val serviceId: String,
  val fields: List<PaymentSchemeFieldData>,
  val type: PlannableSettingsTypeNetworkEntity,
  val startDate: LocalDate,
  val endDate: LocalDate?,
  val monthDay: Int?,
  val weekDay: Int?,
  val repetitionCount: Int?
)
