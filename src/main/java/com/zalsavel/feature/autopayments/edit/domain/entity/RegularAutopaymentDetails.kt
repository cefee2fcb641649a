/*
 * Holds an operation, a name and RegularAutopaymentSettings; unlike EditRegularAutopaymentDetails,
 * it has no source list and uses a different settings type.
 */
package com.zalsavel.feature.autopayments.edit.domain.entity

import com.zalsavel.domain.entity.autopayments.RegularAutopaymentSettings
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation

data class RegularAutopaymentDetails(
	val operation: DetailedMoneyOperation,
	val name: String,
	val settings: RegularAutopaymentSettings
)
