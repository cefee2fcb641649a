/*
 * Carries the inputs for creating a template, the same as the provider autopayment inputs without
 * commission or schedule fields.
 */
package com.zalsavel.feature.templates.create.domain.model

import com.zalsavel.legacy.data.network.api.request.payments.PaymentSchemeFieldData

data class CreateTemplateParams(
  val templateName: String,
  val source: String,
  val amount: Double,
  val currency: String,
  val serviceId: String,
  val fields: List<PaymentSchemeFieldData>
)
