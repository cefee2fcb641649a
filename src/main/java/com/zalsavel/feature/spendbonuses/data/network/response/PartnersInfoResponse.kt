/*
 * Top-level response for the partner list, turning every JSON partner into a PartnerInfo.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.PartnerInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class PartnersInfoResponse(
	@SerializedName("partners")
	private val partners: List<PartnerInfoNetworkEntity>?
) : Dto<List<PartnerInfo>> {
	/**
	 * Partners whose convert returns null are dropped, and a missing partners list gives an empty
	 * list.
	 */
	override fun convert(): List<PartnerInfo> = partners?.mapNotNull {
		it.convert()
	} ?: emptyList()
}
