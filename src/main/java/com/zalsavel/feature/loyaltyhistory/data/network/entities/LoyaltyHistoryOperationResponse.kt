/*
 * Holds one history operation as received from the network and turns it into the domain operation
 * by copying each field unchanged.
 */
package com.zalsavel.feature.loyaltyhistory.data.network.entities

import com.zalsavel.domain.entity.loyalty.history.LoyaltyHistoryOperation
import com.zalsavel.legacy.data.network.api.response.base.Dto
import org.joda.time.DateTime

class LoyaltyHistoryOperationResponse(
	val type: String,
	val name: String,
	val place: String?,
	val mccCode: String?,
	val amount: Double,
	val iconUrl: String?,
	val date: DateTime,
	val isConditions: Boolean,
	val conditionsDate: DateTime?
) : Dto<LoyaltyHistoryOperation> {

	/**
	 * Arguments are positional, so their order must stay in step with the domain constructor;
	 * nullable fields pass through as null.
	 */
	override fun convert(): LoyaltyHistoryOperation =
		LoyaltyHistoryOperation(
			type,
			name,
			place,
			mccCode,
			amount,
			iconUrl,
			date,
			isConditions,
			conditionsDate
		)

}
