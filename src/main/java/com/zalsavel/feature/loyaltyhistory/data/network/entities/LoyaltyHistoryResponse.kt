/*
 * Top-level body of the history response: convert builds the domain history by converting each
 * operation and the statistics block, keeping the server's operation total.
 */
package com.zalsavel.feature.loyaltyhistory.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistory
import com.zalsavel.legacy.data.network.api.response.base.Dto

class LoyaltyHistoryResponse(
	@SerializedName("operations")
	val operationsResponse: List<LoyaltyHistoryOperationResponse>,
	@SerializedName("operationsStat")
	val operationsStatResponse: LoyaltyHistoryOperationsStatResponse,
	@SerializedName("totalOperations")
	val totalOperations: Int
) : Dto<LoyaltyHistory> {

	/**
	 * totalOperations comes from the server rather than from the list size, so it can be larger
	 * than the number of operations on this page.
	 */
	override fun convert(): LoyaltyHistory =
		LoyaltyHistory(
			operationsResponse.map(LoyaltyHistoryOperationResponse::convert),
			operationsStatResponse.convert(),
			totalOperations
		)

}
