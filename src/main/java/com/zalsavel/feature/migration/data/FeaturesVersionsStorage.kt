/*
 * Per-feature saved-version storage, indexed by the feature key.
 */
package com.zalsavel.feature.migration.data

interface FeaturesVersionsStorage {
    operator fun get(featureKey: String): Int
    operator fun set(featureKey: String, version: Int)
}
