/*
 * Carries an id, a name, a Money amount and RegularAutopaymentSettings as one read-only value, and
 * copy can replace single fields.
 */
package com.zalsavel.feature.autopayments.edit.domain.entity

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.money.Money

data class EditRegularAutopaymentParameters(
	val id: String,
	val name: String,
	val amount: Money,
	val regularSettings: RegularAutopaymentSettings
)
