/*
 * Contract for caching a single set of regular refill limits, with an emptiness check and a Single
 * read that can fail.
 */
package com.zalsavel.feature.data.storage.credit.refill

import com.zalsavel.feature.data.storage.credit.refill.entity.LimitsStorageEntity
import io.reactivex.Single

/**
 * Интерфейс хранилища доступных лимитов
 */
interface RefillLimitsStorage {
    fun isRegularLimitsEmpty(): Boolean
    fun setRegularLimits(limits: LimitsStorageEntity)
    fun regularLimits(): Single<LimitsStorageEntity>
}
