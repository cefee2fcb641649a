/*
 * Holds the goal picked while opening an accumulation account, kept as an Optional in a reactive
 * cache under one key. Three behavior subjects sit beside it: the selected flag, the auto-payment
 * toggle and the payment day. The getters combine these values, so a payment day is reported only
 * when a goal is flagged, stored and has auto-payment on.
 */
package com.zalsavel.feature.openaccumulation.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationDateUtils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

internal class OpenGoalInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : OpenGoalStorage {

    private val openGoal: ReactiveCache<Optional<OpenAccumulationGoal>> by sessionMemory.reactiveCache()
    override val goalIsSelected: BehaviorSubject<Boolean> by sessionMemory.behaviorSubject()
    override val autoPaymentIsChecked: BehaviorSubject<Boolean> by sessionMemory.behaviorSubject()
    override val selectedPaymentDay: BehaviorSubject<Int> by sessionMemory.behaviorSubject()

    /**
     * Resets the day to the default and auto-payment to on, but leaves goalIsSelected as it was,
     * so getHasGoal relies on the emptied cache to turn false.
     */
    override fun clear() {
        openGoal.clear()
        setSelectedDay(OpenAccumulationDateUtils.defaultPaymentDay())
        setAutoPaymentIsChecked(true)
    }

    override fun getGoal(): OpenAccumulationGoal? = openGoal.get("OPEN_ACCUMULATION_GOAL")?.toNullable()

    /**
     * filterSome drops empty Optionals, so subscribers receive only stored goals.
     */
    override fun getGoalLive(): Observable<OpenAccumulationGoal> =
        openGoal.getLive("OPEN_ACCUMULATION_GOAL").filterSome()

    /**
     * Elvis binds tighter than &&, so a subject that never emitted counts as false, and a true
     * flag with no stored goal still gives false.
     */
    override fun getHasGoal(): Boolean = goalIsSelected.value ?: false && getGoal() != null

    /**
     * Example: goal flagged and stored, auto-payment on, no day ever set gives the default day;
     * with auto-payment off it gives null whatever day was set.
     */
    override fun getSelectedDay(): Int? = if (getHasGoal() && isAutoPaymentChecked())
        selectedPaymentDay.value ?: OpenAccumulationDateUtils.defaultPaymentDay() else null

    override fun isAutoPaymentChecked(): Boolean = autoPaymentIsChecked.value ?: false

    override fun setAutoPaymentIsChecked(isChecked: Boolean) {
        autoPaymentIsChecked.onNext(isChecked)
    }

    override fun setGoal(goal: OpenAccumulationGoal) {
        openGoal.set("OPEN_ACCUMULATION_GOAL", goal.toOptional())
    }

    override fun setSelectedDay(day: Int) {
        selectedPaymentDay.onNext(day)
    }

    override fun setHasGoal(value: Boolean) {
        goalIsSelected.onNext(value)
    }
}
