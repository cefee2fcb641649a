/*
 * Contract for one money conversion that can be read once, watched as a stream, replaced or
 * cleared.
 */
package com.zalsavel.feature.opendeposit.data.storage.moneyconversion

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import io.reactivex.Observable

interface MoneyConversionStorage {
    /**
     * Leaves the conversion empty for both get and getLive.
     */
    fun clear()
    fun get(): MoneyConversion?
    fun getLive(): Observable<Optional<MoneyConversion>>
    fun set(moneyConversion: MoneyConversion)
}
