/*
 * Holds the amounts entered while opening an accumulation, plus their converted counterparts, in
 * session-scoped BehaviorSubjects, so callers can read the latest value or subscribe. Setters push
 * a new value. Getters read the subject's current value and return null before anything is set.
 * Converted amounts are wrapped in Optional so they can be cleared by emitting None, which plain
 * Money subjects cannot do because RxJava subjects reject null.
 */
package com.zalsavel.feature.openaccumulation.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.domain.entity.money.Money
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class OpenAccumulationAmountInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : OpenAccumulationAmountStorage {

    override val openAccumulationAmount: BehaviorSubject<Money> by behaviorSubject<Money>(sessionMemory)
    override val openAccumulationConvertedAmount: BehaviorSubject<Optional<Money>> by behaviorSubject<Optional<Money>>(sessionMemory)
    override val openGoalAmount: BehaviorSubject<Money> by behaviorSubject<Money>(sessionMemory)
    override val openConvertedGoalAmount: BehaviorSubject<Optional<Money>> by behaviorSubject<Optional<Money>>(sessionMemory)

    override fun clearConvertedAmount() {
        // Emits None rather than completing the subject, so subscribers stay attached and
        // getConvertedAmount returns null afterwards.
        openAccumulationConvertedAmount.onNext(None)
    }

    override fun clearConvertedGoalAmount() {
        openConvertedGoalAmount.onNext(None)
    }

    override fun getAmount(): Money? = openAccumulationAmount.value

    override fun getConvertedAmount(): Money? = openAccumulationConvertedAmount.value?.toNullable()

    override fun getConvertedGoalAmount(): Money? = openConvertedGoalAmount.value?.toNullable()

    override fun getGoalAmount(): Money? = openGoalAmount.value

    override fun setAmount(amount: Money) {
        openAccumulationAmount.onNext(amount)
    }

    override fun setConvertedAmount(amount: Money) {
        openAccumulationConvertedAmount.onNext(amount.toOptional())
    }

    override fun setConvertedGoalAmount(amount: Money) {
        openConvertedGoalAmount.onNext(amount.toOptional())
    }

    override fun setGoalAmount(amount: Money) {
        openGoalAmount.onNext(amount)
    }

}
