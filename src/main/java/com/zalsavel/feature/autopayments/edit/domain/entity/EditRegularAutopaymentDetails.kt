/*
 * Groups a detailed money operation, a name, a list of bank products and autopayment settings into
 * one read-only value, with generated equals, hashCode and copy.
 */
package com.zalsavel.feature.autopayments.edit.domain.entity

import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.common.domain.AutopaymentSettings
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class EditRegularAutopaymentDetails(
	val operation: DetailedMoneyOperation,
	val name: String,
	val sources: List<BankProduct>,
	val settings: AutopaymentSettings
)
