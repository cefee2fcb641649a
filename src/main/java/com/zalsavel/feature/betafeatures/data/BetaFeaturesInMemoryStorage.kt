/*
 * Keeps the beta feature names in a list provided by SessionMemory, and every read and write goes
 * through that delegated list.
 */
package com.zalsavel.feature.betafeatures.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.list
import javax.inject.Inject

internal class BetaFeaturesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : BetaFeaturesStorage {

    private val betaFeatures by memory.list<String>()

    override fun isEmpty(): Boolean {
        return betaFeatures.isEmpty()
    }

    override fun getAll(): List<String> {
        return betaFeatures
    }

    /**
     * The list is cleared before adding, so its contents are replaced, not appended to; duplicates
     * in the input are kept.
     */
    override fun setAll(features: List<String>) {
        betaFeatures.clear()
        betaFeatures.addAll(features)
    }
}
