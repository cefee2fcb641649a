/*
 * Holds the last opening result in a nullable session-memory delegate; the repository sets it
 * after a successful openAccumulation call, and clear() resets it to null.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationResult
import javax.inject.Inject

/**
 * In Memory implementation for [OpenAccumulationResultStorage].
 */
class OpenAccumulationResultInMemoryStorage @Inject constructor(
        sessionMemory: SessionMemory
) : OpenAccumulationResultStorage {

    /**
     * The delegate sits in its own field, and the property below reads and writes through it.
     */
    private val resultDelegate = nullable<OpenAccumulationResult>(sessionMemory)
    private var openAccumulationResult by resultDelegate

    override fun setResult(result: OpenAccumulationResult) {
        openAccumulationResult = result
    }

    override fun getResult(): OpenAccumulationResult? = openAccumulationResult

    override fun clear() {
        openAccumulationResult = null
    }
}
