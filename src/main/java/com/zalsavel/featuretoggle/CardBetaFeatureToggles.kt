/*
 * Declares the beta card toggle, a single convert-to-salary feature flag.
 */
package com.zalsavel.featuretoggle

interface CardBetaFeatureToggles {
    val cardConvertToSalary: SimpleFeature
}
