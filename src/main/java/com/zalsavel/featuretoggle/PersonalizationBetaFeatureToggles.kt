/*
 * Groups three read-only SimpleFeature properties that every implementing class must supply.
 */
package com.zalsavel.featuretoggle

interface PersonalizationBetaFeatureToggles {

    val rubblesFeature: SimpleFeature

    val rtmFeature: SimpleFeature

    val newYearReportFeature: SimpleFeature

}
