/*
 * Contract for the session's entered and converted amounts, exposed both as nullable getters and
 * setters and as Observable streams; the converted streams carry Optional, which lets a cleared
 * value be emitted as empty.
 */
package com.zalsavel.feature.openaccumulation.data

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.money.Money
import io.reactivex.Observable

interface OpenAccumulationAmountStorage {

    fun clearConvertedAmount()
    fun clearConvertedGoalAmount()

    fun getAmount(): Money?
    fun getConvertedAmount(): Money?
    fun getConvertedGoalAmount(): Money?
    fun getGoalAmount(): Money?

    fun setAmount(amount: Money)
    fun setConvertedAmount(amount: Money)
    fun setConvertedGoalAmount(amount: Money)
    fun setGoalAmount(amount: Money)

    val openAccumulationAmount: Observable<Money>
    val openAccumulationConvertedAmount: Observable<Optional<Money>>
    val openConvertedGoalAmount: Observable<Optional<Money>>
    val openGoalAmount: Observable<Money>

}
