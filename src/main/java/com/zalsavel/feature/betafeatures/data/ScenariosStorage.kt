/*
 * Describes the test scenario cache: an emptiness check, a full read and a full replacement.
 */
package com.zalsavel.feature.betafeatures.data

internal interface ScenariosStorage {
    fun isEmpty(): Boolean
    fun getAll(): List<String>
    fun setAll(scenarios: List<String>)
}
