/*
 * Same shape as the debt parameters: an id, a list of autopayment fields and a source string.
 */
package com.zalsavel.feature.autopayments.edit.domain.entity

import com.zalsavel.feature.autopayments.common.domain.AutopaymentField

data class EditThresholdAutopaymentParameters(
	val id: String,
	val fields: List<AutopaymentField>,
	val source: String
)
