/*
 * Declares a holder of exchange rates: an Optional-wrapped stream of the current list, synchronous
 * reads where getAll may return null, and replacement or clearing of the whole list.
 */
package com.zalsavel.feature.exchangerates.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import io.reactivex.Observable

interface ExchangeRatesStorage {

    val exchangeRates: Observable<Optional<List<ExchangeRate>>>

    fun getAll(): List<ExchangeRate>?

    fun isEmpty(): Boolean

    fun replaceAll(rates: List<ExchangeRate>)

    fun clear()
}
