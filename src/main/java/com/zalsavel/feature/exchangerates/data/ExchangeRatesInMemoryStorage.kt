/*
 * Keeps exchange rates in a BehaviorSubject obtained from AppMemory, where None means no rates and
 * Some holds the list. Readers subscribe to the subject or query its current value, and writes
 * replace or clear it.
 */
package com.zalsavel.feature.exchangerates.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.feature.exchangerates.domain.ExchangeRatesStorage

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

internal class ExchangeRatesInMemoryStorage @Inject constructor(
    memory: AppMemory
) : ExchangeRatesStorage {

    override val exchangeRates: BehaviorSubject<Optional<List<ExchangeRate>>> by
    memory.behaviorSubject()

    /**
     * Seeds None only when the subject holds nothing yet, so a value already in memory survives
     * and every subscriber gets an initial emission.
     */
    init {
        with(exchangeRates) {
            if (!hasValue()) onNext(None)
        }
    }

    override fun clear() {
        exchangeRates.onNext(None)
    }

    override fun getAll(): List<ExchangeRate>? =
        exchangeRates.value?.toNullable()

    override fun isEmpty() =
        exchangeRates.value !is Some

    /**
     * A non-null list always becomes Some, so storing an empty list makes isEmpty return false and
     * later non-skipping fetches are not made.
     */
    override fun replaceAll(rates: List<ExchangeRate>) {
        exchangeRates.onNext(rates.toOptional())
    }
}
