/*
 * Declares the two loyalty beta features as read-only SimpleFeature properties.
 */
package com.zalsavel.featuretoggle

interface LoyaltyBetaFeatureToggles {
    val loyaltyChangeCategoryFeature: SimpleFeature
    val loyaltyPayOperationsFeature: SimpleFeature
}
