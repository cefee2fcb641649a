package com.zalsavel.feature.autopayments.common.presentation.model

@JvmInline
value class AutopaymentType(val typeId: String)

const val AUTOPAYMENT_REGULAR_TYPE = "repeat"
const val AUTOPAYMENT_THRESHOLD_TYPE = "threshold"
const val AUTOPAYMENT_DEBT_TYPE = "debt"

/**
 * Exact, case-sensitive matches; a typeId other than these three constants makes all three checks
 * false.
 */
fun AutopaymentType.isDebt(): Boolean = typeId == AUTOPAYMENT_DEBT_TYPE
fun AutopaymentType.isRegular(): Boolean = typeId == AUTOPAYMENT_REGULAR_TYPE
fun AutopaymentType.isThreshold(): Boolean = typeId == AUTOPAYMENT_THRESHOLD_TYPE
