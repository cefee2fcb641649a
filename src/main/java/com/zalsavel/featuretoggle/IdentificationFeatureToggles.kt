/*
 * Declares five identification feature toggles, each exposed as a SimpleFeature property.
 */
package com.zalsavel.featuretoggle

interface IdentificationFeatureToggles {
    val gosuslugiFeature: SimpleFeature

    val appUpdateFeature: SimpleFeature

    val unauthShowcaseFeature: SimpleFeature

    val addEmailFeature: SimpleFeature

    val showPassportInvalidFeature: SimpleFeature
}
