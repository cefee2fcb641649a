package com.zalsavel.featuretoggle

/**
 * Loyalty toggles
 */
interface LoyaltyFeatureToggles {
}
