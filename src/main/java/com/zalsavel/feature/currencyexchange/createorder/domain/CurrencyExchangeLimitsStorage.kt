/*
 * Keeps regular limits as a string-keyed map and reads them back as a LimitsStorageEntity, with an
 * emptiness check.
 */
package com.zalsavel.feature.currencyexchange.createorder.domain

import com.zalsavel.feature.currencyexchange.createorder.data.storage.entity.LimitsStorageEntity

import io.reactivex.Single

interface CurrencyExchangeLimitsStorage {

    fun isRegularLimitsEmpty(): Boolean

    fun regularLimits(): Single<LimitsStorageEntity>

    fun setRegularLimits(limits: Map<String, String>)
}
