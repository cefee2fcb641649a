/*
 * Keeps the session's current AccumulationCalculator in a BehaviorSubject, so setCalculator both
 * stores it and notifies subscribers of accumulationCalculator, while getCalculator returns the
 * latest calculator or null before one was set.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class OpenAccumulationCalculatorInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) : OpenAccumulationCalculatorStorage {

    override val accumulationCalculator: BehaviorSubject<AccumulationCalculator> by behaviorSubject<AccumulationCalculator>(sessionMemory)

    override fun getCalculator(): AccumulationCalculator? = accumulationCalculator.value

    override fun setCalculator(calculator: AccumulationCalculator) {
        accumulationCalculator.onNext(calculator)
    }

}
