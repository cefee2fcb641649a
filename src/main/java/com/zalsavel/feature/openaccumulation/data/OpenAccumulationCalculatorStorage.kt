/*
 * Contract for holding one AccumulationCalculator, readable on demand or as an Observable of
 * updates.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import io.reactivex.Observable

interface OpenAccumulationCalculatorStorage {

    fun getCalculator(): AccumulationCalculator?
    fun setCalculator(calculator: AccumulationCalculator)

    val accumulationCalculator: Observable<AccumulationCalculator>

}
