/*
 * Holds an autopayment type with its payment scheme fields and an optional hint.
 */
package com.zalsavel.feature.autopayment.create.domain.entity

import com.zalsavel.domain.entity.payments.PaymentSchemeField

data class AutopaymentFieldsDomainEntity(
  val type: String,
  val fields: List<PaymentSchemeField>,
  val hint: String?
)
