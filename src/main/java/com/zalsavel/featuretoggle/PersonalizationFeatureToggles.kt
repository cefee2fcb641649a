/*
 * Declares eight read-only SimpleFeature properties that every implementing class must override,
 * so adding one breaks each implementer until it supplies a value.
 */
package com.zalsavel.featuretoggle

interface PersonalizationFeatureToggles {

    val onlineSupportCallVoiceTestFeature: SimpleFeature

    val introAnalyticsForceFeature: SimpleFeature

    val introSubForceFeature: SimpleFeature

    val introSubDetailsForceFeature: SimpleFeature

    val sliderWidgetsRedesignFeature: SimpleFeature

    val accumulationAccountRedesignFeature: SimpleFeature

    val unitedHistory: SimpleFeature

    val thanksRestrictionsFeature: SimpleFeature

}
