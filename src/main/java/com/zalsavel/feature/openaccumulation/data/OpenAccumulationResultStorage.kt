package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationResult

/**
 * Common interface to access open accumulation result.
 */
interface OpenAccumulationResultStorage {

    /**
     * Saves result.
     */
    fun setResult(result: OpenAccumulationResult)

    /**
     * @return result
     */
    fun getResult(): OpenAccumulationResult?

    /**
     * Clears result.
     */
    fun clear()
}
