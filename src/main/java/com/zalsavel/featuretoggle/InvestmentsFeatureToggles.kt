/*
 * Declares the investments toggle interface together with its single implementation and two maps
 * built from it. The interface lists six features, and the object gives each one a fixed id; the
 * id for refillMetalNew is transfer_metal, which does not follow the property name.
 * investmentsToggleConfig keys each id to a default flag, and investmentsTogglesNames keys each
 * SimpleFeature to a display label paired with a flag. Every value in both maps is true. The maps
 * list entries in a different order from the interface, which does not affect lookup.
 */
package com.zalsavel.featuretoggle

interface InvestmentsFeatureToggles {
    val productOfferFeature: SimpleFeature
    val productOfferCard: SimpleFeature
    val refillMetalNew: SimpleFeature
    val openMetal: SimpleFeature
    val openFundConsultation: SimpleFeature
    val openUkConsultation: SimpleFeature
}

@JvmField val investmentsToggles = object : InvestmentsFeatureToggles {
    override val productOfferFeature = SimpleFeature("product_offer")
    override val productOfferCard = SimpleFeature("product_offer_card")
    override val openMetal = SimpleFeature("open_metal")
    override val refillMetalNew = SimpleFeature("transfer_metal")
    override val openUkConsultation = SimpleFeature("open_uk_consultation")
    override val openFundConsultation = SimpleFeature("open_fund_consultation")
}

@JvmField val investmentsToggleConfig = mapOf(
        investmentsToggles.productOfferCard.id to true,
        investmentsToggles.productOfferFeature.id to true,
        investmentsToggles.openMetal.id to true,
        investmentsToggles.refillMetalNew.id to true,
        investmentsToggles.openUkConsultation.id to true,
        investmentsToggles.openFundConsultation.id to true
)

@JvmField val investmentsTogglesNames = mapOf(
        investmentsToggles.productOfferCard to ("Инвест. Триггер карт" to true),
        investmentsToggles.productOfferFeature to ("Инвест. Предложения по закрывающимся продуктам" to true),
        investmentsToggles.openMetal to ("Инвест. Открытие метал. счетов" to true),
        investmentsToggles.refillMetalNew to ("Инвест. Операции с метал. счетами. Новый экран" to true),
        investmentsToggles.openUkConsultation to ("Инвест. Открытие УК. Консультация" to true),
        investmentsToggles.openFundConsultation to ("Инвест. Открытие ПИФ. Консультация" to true)
)
