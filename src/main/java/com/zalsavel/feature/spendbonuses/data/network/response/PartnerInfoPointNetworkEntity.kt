/*
 * Maps one header and description pair from a partner's point list into a PartnerInfoPoint.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfoPoint
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class PartnerInfoPointNetworkEntity(
	@SerializedName("header")
	private val header: String?,

	@SerializedName("description")
	private val description: String?
) : Dto<PartnerInfoPoint> {
	/**
	 * Neither field is optional here, unlike the button, since both go straight through getOrDie
	 * with no null fallback.
	 */
	override fun convert(): PartnerInfoPoint = PartnerInfoPoint(
		header getOrDie "PartnerInfoPointNetworkEntity/header",
		description getOrDie "PartnerInfoPointNetworkEntity/description"
	)
}
