/*
 * Holds one limits entity in process memory and serves it as a Single; each set replaces the
 * stored value, and nothing clears it.
 */
package com.zalsavel.feature.data.storage.metal

import com.zalsavel.feature.data.storage.metal.entity.LimitsStorageEntity
import io.reactivex.Single
import javax.inject.Inject

class MetalOperationsLimitsInMemoryStorage @Inject constructor() : MetalOperationsLimitsStorage {

    @Volatile
    private var regularLimitsCache: LimitsStorageEntity? = null

    override val isRegularLimitsEmpty: Boolean
        get() = regularLimitsCache == null

    /**
     * Reads the field once, so an empty cache yields an error Single instead of a null.
     */
    override fun regularLimits(): Single<LimitsStorageEntity> =
        regularLimitsCache?.let { Single.just(it) } ?: Single.error(IllegalStateException("no such element"))

    override fun setRegularLimits(limits: LimitsStorageEntity) {
        regularLimitsCache = limits
    }
}
