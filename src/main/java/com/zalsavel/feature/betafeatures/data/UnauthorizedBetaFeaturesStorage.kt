/*
 * Describes the unauthorized beta feature cache: an emptiness check, a full read and a full
 * replacement.
 */
package com.zalsavel.feature.betafeatures.data

internal interface UnauthorizedBetaFeaturesStorage {
    fun isEmpty(): Boolean
    fun getAll(): List<String>
    fun setAll(features: List<String>)
}
