/*
 * Keeps the currencies derived from the interest rates in a session-scoped BehaviorSubject;
 * replaceAll emits the whole new list, and getAll returns the latest list, or an empty one before
 * anything was stored.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.money.Money
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class OpenAccumulationCurrencyInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : OpenAccumulationCurrencyStorage {

    override val availableCurrencies: BehaviorSubject<List<Money.Currency>> by behaviorSubject<List<Money.Currency>>(sessionMemory)

    override fun getAll(): List<Money.Currency> = availableCurrencies.value.orEmpty()

    override fun replaceAll(currencies: List<Money.Currency>) {
        availableCurrencies.onNext(currencies)
    }

}
