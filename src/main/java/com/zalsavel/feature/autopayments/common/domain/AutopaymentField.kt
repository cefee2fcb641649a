/*
 * Pairs an autopayment field code with its value, both kept as strings.
 */
package com.zalsavel.feature.autopayments.common.domain

data class AutopaymentField(
  val code: String,
  val value: String
)
