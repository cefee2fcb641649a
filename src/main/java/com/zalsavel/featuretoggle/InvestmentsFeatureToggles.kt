package com.zalsavel.featuretoggle

/**
 * Each member is its own SimpleFeature, so an implementation gives each a distinct id.
 */
interface InvestmentsFeatureToggles {
    val productOfferFeature: SimpleFeature
    val productOfferCard: SimpleFeature
    val refillMetalNew: SimpleFeature
    val openMetal: SimpleFeature
    val openFundConsultation: SimpleFeature
    val openUkConsultation: SimpleFeature
}
