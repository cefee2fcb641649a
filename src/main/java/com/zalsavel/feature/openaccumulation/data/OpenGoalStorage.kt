/*
 * Contract for keeping the goal chosen while opening an accumulation account, with its selected
 * flag, auto-payment toggle and payment day, both as observable streams and as plain getters and
 * setters.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal

import io.reactivex.Observable

interface OpenGoalStorage {
    val goalIsSelected: Observable<Boolean>
    val autoPaymentIsChecked: Observable<Boolean>
    val selectedPaymentDay: Observable<Int>
    fun setGoal(goal: OpenAccumulationGoal)
    fun getGoal(): OpenAccumulationGoal?
    fun getGoalLive(): Observable<OpenAccumulationGoal>
    fun setHasGoal(value: Boolean)
    fun getHasGoal(): Boolean
    fun clear()
    fun setAutoPaymentIsChecked(isChecked: Boolean)
    fun isAutoPaymentChecked(): Boolean
    fun getSelectedDay(): Int?
    fun setSelectedDay(day: Int)
}
