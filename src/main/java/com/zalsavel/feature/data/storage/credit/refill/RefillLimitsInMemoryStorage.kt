/*
 * Caches one regular-limits entity in a volatile field, which stays null until setRegularLimits is
 * called.
 */
package com.zalsavel.feature.data.storage.credit.refill

import com.zalsavel.feature.data.storage.credit.refill.entity.LimitsStorageEntity
import io.reactivex.Single
import javax.inject.Inject

internal class RefillLimitsInMemoryStorage @Inject constructor() : RefillLimitsStorage {

    @Volatile
    private var regularLimitsCache: LimitsStorageEntity? = null

    override fun isRegularLimitsEmpty(): Boolean = regularLimitsCache == null


    /**
     * The field is read when this method is called, not when the Single is subscribed; with
     * nothing stored, the Single fails with IllegalStateException.
     */
    override fun regularLimits(): Single<LimitsStorageEntity> =
        regularLimitsCache?.let { Single.just(it) } ?: Single.error(IllegalStateException("no such element"))


    override fun setRegularLimits(limits: LimitsStorageEntity) {
        regularLimitsCache = limits
    }

}
