/*
 * Holds a sale point's id and short name as Gson decodes them.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.gson.annotations.SerializedName

data class PremiumPersonalManagerSalePointResponse(
	@SerializedName("id")
	val id: String,
	@SerializedName("shortName")
	val shortName: String
)
