/*
 * Carries the credit and debit totals of the history response and converts them one-to-one into
 * the domain statistic.
 */
package com.zalsavel.feature.loyaltyhistory.data.network.entities

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperationsStat
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * Both totals are private, so the converted domain object is the only way to read them.
 */
class LoyaltyHistoryOperationsStatResponse(
	private val totalCredit: Double,
	private val totalDebit: Double
) : Dto<LoyaltyHistoryOperationsStat> {

	override fun convert(): LoyaltyHistoryOperationsStat =
		LoyaltyHistoryOperationsStat(
			totalCredit,
			totalDebit
		)

}
