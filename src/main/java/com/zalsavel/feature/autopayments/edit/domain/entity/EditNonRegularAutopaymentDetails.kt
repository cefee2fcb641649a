/*
 * Pairs one Autopayment with a list of bank products, and data-class equality compares both.
 */
package com.zalsavel.feature.autopayments.edit.domain.entity

import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class EditNonRegularAutopaymentDetails(
	val autopayment: Autopayment,
	val sources: List<BankProduct>
)
