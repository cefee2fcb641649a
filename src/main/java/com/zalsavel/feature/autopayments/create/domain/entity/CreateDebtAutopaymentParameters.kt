/*
 * Groups the inputs for creating a debt autopayment on one money operation, with an optional
 * recipient.
 */
package com.zalsavel.feature.autopayments.create.domain.entity

import com.zalsavel.feature.autopayments.common.domain.AutopaymentField

data class CreateDebtAutopaymentParameters(
    val moneyOperationId: String,
    val fields: List<AutopaymentField>,
    val source: String,
    val recipient: String?,
)
