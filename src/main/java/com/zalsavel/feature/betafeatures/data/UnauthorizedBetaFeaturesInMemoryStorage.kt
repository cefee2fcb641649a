/*
 * Keeps the beta feature names for the unauthorized case in a list provided by SessionMemory. This
 * list is separate from the one used by BetaFeaturesInMemoryStorage.
 */
package com.zalsavel.feature.betafeatures.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.list
import javax.inject.Inject

internal class UnauthorizedBetaFeaturesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : UnauthorizedBetaFeaturesStorage {

    private val unauthorizedBetaFeatures by memory.list<String>()

    override fun isEmpty(): Boolean {
        return unauthorizedBetaFeatures.isEmpty()
    }

    override fun getAll(): List<String> {
        return unauthorizedBetaFeatures
    }

    /**
     * The list is cleared before adding, so it ends up holding exactly the given features in the
     * given order.
     */
    override fun setAll(features: List<String>) {
        unauthorizedBetaFeatures.clear()
        unauthorizedBetaFeatures.addAll(features)
    }
}
