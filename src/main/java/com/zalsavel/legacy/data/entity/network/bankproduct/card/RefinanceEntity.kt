/*
 * Wraps the parsed refinance status in a Refinance model. The status starts as
 * RefinanceStatus.NULL, and convert passes that value on when the JSON has no status.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.card.Refinance
import com.zalsavel.legacy.model.app.bankproduct.card.RefinanceStatus

class RefinanceEntity : Dto<Refinance> {
	@SerializedName("status")
	private val status = RefinanceStatus.NULL

	override fun convert(): Refinance {
		return Refinance(status)
	}
}
