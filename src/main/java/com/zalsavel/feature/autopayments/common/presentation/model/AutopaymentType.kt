/*
 * Wraps a raw type id string and checks it against three known ids through extension flags; an id
 * matching none leaves every flag false.
 */
package com.zalsavel.feature.autopayments.common.presentation.model

@JvmInline
value class AutopaymentType(val typeId: String)

const val AUTOPAYMENT_REGULAR_TYPE = "repeat"
const val AUTOPAYMENT_THRESHOLD_TYPE = "threshold"
const val AUTOPAYMENT_DEBT_TYPE = "debt"

val AutopaymentType.isDebt: Boolean get() = typeId == AUTOPAYMENT_DEBT_TYPE
val AutopaymentType.isRegular: Boolean get() = typeId == AUTOPAYMENT_REGULAR_TYPE
val AutopaymentType.isThreshold: Boolean get() = typeId == AUTOPAYMENT_THRESHOLD_TYPE
