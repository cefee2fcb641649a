/*
 * Defines the loyalty feature id strings, an object implementing the empty LoyaltyFeatureToggles,
 * and the beta toggles object, then derives two maps from the beta object: one keyed by id and one
 * keyed by feature, pairing a title with the same default. Both maps start every loyalty feature
 * off. Because they read loyaltyBetaToggles while the file's static initializer runs, they must
 * stay below it.
 */
@file:JvmName("LoyaltyFeatureTogglesKt")

package com.zalsavel.featuretoggle

internal const val LOYALTY_CHANGE_CATEGORY_FEATURE_NAME = "loyalty_category_mb_android"

internal const val LOYALTY_PAY_OPERATIONS_FEATURE_NAME = "loyalty_history_mb_android"

val loyaltyToggles = object : LoyaltyFeatureToggles {
}

@JvmField val loyaltyBetaToggles = object : LoyaltyBetaFeatureToggles {
    override val loyaltyChangeCategoryFeature = SimpleFeature(LOYALTY_CHANGE_CATEGORY_FEATURE_NAME)
    override val loyaltyPayOperationsFeature = SimpleFeature(LOYALTY_PAY_OPERATIONS_FEATURE_NAME)
}

/**
 * Keyed by id, so two features sharing an id would collapse into one entry.
 */
@JvmField val loyaltyToggleConfig = mapOf(
        loyaltyBetaToggles.loyaltyChangeCategoryFeature.id to false,
        loyaltyBetaToggles.loyaltyPayOperationsFeature.id to false
)

@JvmField val loyaltyTogglesNames = mapOf(
        loyaltyBetaToggles.loyaltyChangeCategoryFeature to ("Лояльность. Смена категории." to false),
        loyaltyBetaToggles.loyaltyPayOperationsFeature to ("Лояльность. Pay-операции." to false)
)
