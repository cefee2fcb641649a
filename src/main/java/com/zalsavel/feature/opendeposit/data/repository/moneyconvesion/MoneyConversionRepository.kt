/*
 * Contract for keeping one current money conversion that can be read once, observed as a stream,
 * replaced or cleared.
 */
package com.zalsavel.feature.opendeposit.data.repository.moneyconvesion

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import io.reactivex.Observable

interface MoneyConversionRepository {
    fun clearMoneyConversion()
    fun getMoneyConversion(): MoneyConversion?
    fun getMoneyConversionLive(): Observable<Optional<MoneyConversion>>
    fun setMoneyConversion(moneyConversion: MoneyConversion)
}
