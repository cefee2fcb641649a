/*
 * Holds a bonus amount read from JSON by Gson and converts it to a Long money value through
 * doubleMoneyToLong. The title and comment fields are read but play no part in convert.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * The property totalValue is filled from the JSON key bonusAmount, so Kotlin and JSON names differ
 * here.
 */
data class OpenCardBonusAmountNetworkEntity(
	@SerializedName("title")
	val title: String?,

	@SerializedName("comment")
	val comment: String?,

	@SerializedName("bonusAmount")
	val totalValue: Double?
) : Dto<Long> {
	/**
	 * A null bonusAmount goes to getOrDie rather than returning null.
	 */
	override fun convert(): Long = doubleMoneyToLong(totalValue getOrDie "OpenCardBonusAmountEntity/totalValue")
}
