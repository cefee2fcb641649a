/*
 * Turns accumulation data into the labels that analytics events carry: one function groups numeric
 * product codes into product names with a fallback label, and the other gives each goal type its
 * own label.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation

import com.zalsavel.domain.entity.accumulation.AccumulationGoalType

// Maps an accumulation product code to the product name sent to analytics
fun getAnalyticsNameByCode(code: String): String = when (code) {

	"7053",
	"7055",
	-> "Накопительный"

	"7352",
	"7353",
	-> "Копилка"

	"6244" -> "Смарт"

	"4734",
	"4735",
	"4736",
	"4737",
	"4738",
	"4739",
	-> "Моя копилка"

	"7757",
	"7758",
	-> "Накопительный счет Private"

	else -> "DEFAULT_ACCUMULATION"
}

/**
 * The when has no else branch, so every goal type needs its own label here.
 */
fun AccumulationGoalType.toName(): String = when (this) {
	AccumulationGoalType.Custom -> "Своя цель"
	AccumulationGoalType.Car -> "На машину"
	AccumulationGoalType.Flat -> "На квартиру"
	AccumulationGoalType.Journey -> "На путешествие"
	AccumulationGoalType.Education -> "На обучение"
	AccumulationGoalType.Gadget -> "На гаджет"
	AccumulationGoalType.NoGoal -> "Без цели"
}
