/*
 * Groups the inputs for creating a threshold autopayment, with the same fields as the debt
 * parameters.
 */
package com.zalsavel.feature.autopayments.create.domain.entity

import com.zalsavel.feature.autopayments.common.domain.AutopaymentField

data class CreateThresholdAutopaymentParameters(
    val moneyOperationId: String,
    val fields: List<AutopaymentField>,
    val source: String,
    val recipient: String?,
)
