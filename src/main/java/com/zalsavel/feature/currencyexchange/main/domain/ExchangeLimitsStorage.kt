/*
 * Declares storage for regular exchange limits, written as a string map and read back
 * asynchronously as a storage entity.
 */
package com.zalsavel.feature.currencyexchange.main.domain

import com.zalsavel.feature.currencyexchange.main.data.storage.entity.LimitsStorageEntity

import io.reactivex.Single

interface ExchangeLimitsStorage {

    fun isRegularLimitsEmpty(): Boolean

    fun setRegularLimits(limits: Map<String, String>)

    fun regularLimits(): Single<LimitsStorageEntity>
}
