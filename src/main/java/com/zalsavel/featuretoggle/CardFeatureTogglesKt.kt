/*
 * Builds the card toggle objects and two maps over them. cardToggleConfig maps each feature id to
 * a default flag, and cardTogglesNames maps each feature to a display label paired with a flag.
 * The regular card toggles are private and are reached through getCardFeatureToggles; the public
 * beta toggle appears in neither map.
 */
@file:JvmName("CardFeatureTogglesKt")

package com.zalsavel.featuretoggle

import kotlin.jvm.JvmField

/**
 * Compile-time constant that serves as the beta feature's id.
 */
const val CONVERT_TO_SALARY_CARD_FEATURE_NAME = "salary_card_mb_android"

private val cardFeatureToggles = object : CardFeatureToggles {
    override val virtualSalaryCardOffers: SimpleFeature =
        SimpleFeature("card_virtual_salary_offers")

    override val cardFriendInvite: SimpleFeature =
        SimpleFeature("card_friend_invite")
}

@JvmField
val cardBetaToggles: CardBetaFeatureToggles = object : CardBetaFeatureToggles {
    override val cardConvertToSalary: SimpleFeature =
        SimpleFeature(CONVERT_TO_SALARY_CARD_FEATURE_NAME)
}

@JvmField
val cardToggleConfig: Map<String, Boolean> = mapOf(
    cardFeatureToggles.virtualSalaryCardOffers.id to true,
    cardFeatureToggles.cardFriendInvite.id to true
)

@JvmField
val cardTogglesNames: Map<SimpleFeature, Pair<String, Boolean>> = mapOf(
    cardFeatureToggles.virtualSalaryCardOffers to ("Карта. Выпуск виртуальной ЗП карты." to true),
    cardFeatureToggles.cardFriendInvite to ("Карта. Рекомендовать карту другу." to true)
)

fun getCardFeatureToggles(): CardFeatureToggles = cardFeatureToggles
