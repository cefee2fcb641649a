/*
 * Maps the animation name strings sent by the server onto the UI component's AnimationName enum.
 * Gson matches each JSON string to a constant by its SerializedName. A string that matches no
 * constant decodes to null. convert then returns the AnimationName constant with the same name.
 */
package com.zalsavel.feature.premiumadvantages.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.uicomponent.feature.premium.entity.AnimationName

enum class AnimationNameResponse : Dto<AnimationName> {
	@SerializedName("accumulation")
	ACCUMULATION,
	@SerializedName("bell")
	BELL,
	@SerializedName("car")
	CAR,
	@SerializedName("cashback")
	CASHBACK,
	@SerializedName("exchange")
	EXCHANGE,
	@SerializedName("freeService")
	FREE_SERVICE,
	@SerializedName("money")
	MONEY,
	@SerializedName("palma")
	PALMA,
	@SerializedName("rent")
	RENT,
	/**
	 * The JSON value is send, while the constant is SENDS to match AnimationName.SENDS.
	 */
	@SerializedName("send")
	SENDS,
	@SerializedName("shield")
	SHIELD,
	@SerializedName("sms")
	SMS,
	@SerializedName("sofa")
	SOFA,
	@SerializedName("umbrella")
	UMBRELLA,
	@SerializedName("withdrawal")
	WITHDRAWAL,
	@SerializedName("airback_plane")
	AIRBACK,
	/**
	 * 120-day and unlimited-cash are not valid identifiers, so SerializedName binds them to
	 * DAYS_120 and UNLIMITED_CASH.
	 */
	@SerializedName("120-day")
	DAYS_120,
	@SerializedName("unlimited-cash")
	UNLIMITED_CASH;

	/**
	 * The when covers every constant and has no else branch. A newly added constant will not
	 * compile until it is given a mapping here.
	 */
	override fun convert() = when (this) {
		ACCUMULATION -> AnimationName.ACCUMULATION
		BELL -> AnimationName.BELL
		CAR -> AnimationName.CAR
		CASHBACK -> AnimationName.CASHBACK
		EXCHANGE -> AnimationName.EXCHANGE
		FREE_SERVICE -> AnimationName.FREE_SERVICE
		MONEY -> AnimationName.MONEY
		PALMA -> AnimationName.PALMA
		RENT -> AnimationName.RENT
		SENDS -> AnimationName.SENDS
		SHIELD -> AnimationName.SHIELD
		SMS -> AnimationName.SMS
		SOFA -> AnimationName.SOFA
		UMBRELLA -> AnimationName.UMBRELLA
		WITHDRAWAL -> AnimationName.WITHDRAWAL
		AIRBACK -> AnimationName.AIRBACK
		DAYS_120 -> AnimationName.DAYS_120
		UNLIMITED_CASH -> AnimationName.UNLIMITED_CASH
	}
}
