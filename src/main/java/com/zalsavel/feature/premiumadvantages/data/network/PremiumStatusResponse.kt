/*
 * Carries the element list of the premium status response and converts it into a list of domain
 * AdvantageElementEntity objects.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.premiumadvantages.data.network.entity.AdvantageElementNetworkEntity
import com.zalsavel.feature.premiumadvantages.domain.entity.AdvantageElementEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class PremiumStatusResponse(
	@SerializedName("elements")
	val elements: List<AdvantageElementNetworkEntity>
) : Dto<List<AdvantageElementEntity>> {
	/**
	 * Gson sets fields by reflection and can leave this non-null list null when the key is absent,
	 * so the list goes through getOrDie with a label naming the field before the imported list
	 * convert maps it.
	 */
	override fun convert(): List<AdvantageElementEntity> =
		elements.getOrDie("PremiumStatusResponse/elements").convert()
}
