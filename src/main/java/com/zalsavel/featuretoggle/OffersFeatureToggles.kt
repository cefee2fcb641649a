package com.zalsavel.featuretoggle

/**
 * Each member needs a distinct id: config maps are keyed by id, and mapOf keeps only a repeated
 * key's last value.
 */
interface OffersFeatureToggles {

    val ergonomicsFeature: SimpleFeature

    val offerRestructuringFeature: SimpleFeature

    val offersByEfrFeature: SimpleFeature

    val offerRefinanceFeature: SimpleFeature

    val creditRefillFeature: SimpleFeature

    val creditRefillHintFeature: SimpleFeature

    val creditOverdueFeature: SimpleFeature

    val creditPaymentsScheduleFeature: SimpleFeature

    val creditDebtFeature: SimpleFeature

    val privilegeCreditCardFeature: SimpleFeature

    val creditCardRefinanceFeature: SimpleFeature

    val creditHistoryFeature: SimpleFeature

    val creditViaWeb: SimpleFeature

    val offerInsuranceAmountFeature: SimpleFeature
}
