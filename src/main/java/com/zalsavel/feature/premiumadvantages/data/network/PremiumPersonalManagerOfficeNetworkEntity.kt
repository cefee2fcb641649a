/*
 * Holds one office location as Gson decodes it from JSON; the JSON keys addressCity and
 * serviceHours are stored in the fields city and workTime.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.google.gson.annotations.SerializedName

data class PremiumPersonalManagerOfficeNetworkEntity(
	@SerializedName("latitude")
	val latitude: Double,
	@SerializedName("longitude")
	val longitude: Double,
	@SerializedName("title")
	val title: String,
	@SerializedName("addressCity")
	val city: String,
	@SerializedName("address")
	val address: String,
	@SerializedName("serviceHours")
	val workTime: String
)
