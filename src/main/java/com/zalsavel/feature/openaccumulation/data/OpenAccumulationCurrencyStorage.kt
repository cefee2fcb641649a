/*
 * Contract for the current list of available currencies, with a snapshot read, full replacement
 * and an Observable of the list.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.domain.entity.money.Money
import io.reactivex.Observable

interface OpenAccumulationCurrencyStorage {

    fun getAll(): List<Money.Currency>
    fun replaceAll(currencies: List<Money.Currency>)
    val availableCurrencies: Observable<List<Money.Currency>>

}
