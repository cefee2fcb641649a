/*
 * Models the three kinds of autopayment settings as a sealed hierarchy, so a when expression over
 * them can cover every kind.
 */
package com.zalsavel.feature.autopayments.common.domain

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.payments.PaymentSchemeField

sealed class AutopaymentSettings {
  /**
   * The regular settings object may be null.
   */
  data class Regular(val settings: RegularAutopaymentSettings?) : AutopaymentSettings()
  /**
   * Threshold and Debt each hold only sendable scheme fields plus an optional hint.
   */
  data class Threshold(val fields: List<PaymentSchemeField.Sendable>, val hint: String?) : AutopaymentSettings()
  data class Debt(val fields: List<PaymentSchemeField.Sendable>, val hint: String?) : AutopaymentSettings()
}
