/*
 * Decodes the number of available airback uses, and convert returns it as a plain Int after
 * getOrDie checks it under the label availableAirback.
 */
package com.zalsavel.feature.premiumadvantages.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class AirBackCountCheckNetworkEntity(
	@SerializedName("availableAirback")
	private val availableAirback: Int
) : Dto<Int> {

	override fun convert(): Int = availableAirback.getOrDie("availableAirback")
}
