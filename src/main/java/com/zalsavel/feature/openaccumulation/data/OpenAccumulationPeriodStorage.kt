/*
 * Declares storage for the accumulation period and goal date, each with a nullable getter, a
 * setter and an Observable.
 */
package com.zalsavel.feature.openaccumulation.data

import io.reactivex.Observable
import org.joda.time.DateTime

interface OpenAccumulationPeriodStorage {

    fun getPeriod(): Int?

    fun setPeriod(period: Int)

    val openAccumulationPeriod: Observable<Int>

    fun getGoalDate(): DateTime?

    fun setGoalDate(date: DateTime)

    fun clearGoalDate()

    val goalDateLive: Observable<DateTime>
}
