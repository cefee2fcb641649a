/*
 * Contract for a single cached limits entity: an emptiness flag, a Single reader and a setter that
 * replaces it.
 */
package com.zalsavel.feature.data.storage.metal

import com.zalsavel.feature.data.storage.metal.entity.LimitsStorageEntity
import io.reactivex.Single

interface MetalOperationsLimitsStorage {
    val isRegularLimitsEmpty: Boolean

    fun regularLimits(): Single<LimitsStorageEntity>

    fun setRegularLimits(limits: LimitsStorageEntity)
}
