/*
 * Declares a slider Widget and two one-shot queries, one for bonus money and one for money.
 */
package com.zalsavel.feature.api.balance

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.domain.balance.BonusMoney

import io.reactivex.Single

interface BalanceFeature {
    val sliderWidget: Widget<out Any>

    /**
     * Each Single here emits one whole list or an error, and both queries take the same skipCache
     * flag.
     */
    fun getBonusMoney(skipCache: Boolean): Single<List<BonusMoney>>
    fun getMoney(skipCache: Boolean): Single<List<Money>>
}
