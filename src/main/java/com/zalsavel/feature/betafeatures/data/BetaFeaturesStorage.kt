/*
 * Describes the beta feature cache: an emptiness check, a full read and a full replacement.
 */
package com.zalsavel.feature.betafeatures.data

internal interface BetaFeaturesStorage {
    fun isEmpty(): Boolean
    fun getAll(): List<String>
    fun setAll(features: List<String>)
}
