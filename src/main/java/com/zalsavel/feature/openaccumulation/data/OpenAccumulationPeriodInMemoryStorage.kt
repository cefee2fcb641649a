/*
 * Keeps the accumulation period and goal date in session memory: the period in a BehaviorSubject
 * that replays its latest value, the goal date in a reactive cache under one fixed key.
 */
package com.zalsavel.feature.openaccumulation.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.rxjava2.filterSome
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.reactiveCache
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * In memory implementation for [OpenAccumulationPeriodStorage].
 */
internal class OpenAccumulationPeriodInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) :
    OpenAccumulationPeriodStorage {

    override val openAccumulationPeriod: BehaviorSubject<Int> by behaviorSubject(sessionMemory)

    /**
     * Dates are stored as Optional; goalDateLive keeps only present values, so it emits dates and
     * never empty entries.
     */
    private val goalDateCache by reactiveCache<Optional<DateTime>>(sessionMemory)

    /**
     * Returns the subject's latest period, or null if it holds none.
     */
    override fun getPeriod(): Int? = openAccumulationPeriod.value

    override fun setPeriod(period: Int) {
        openAccumulationPeriod.onNext(period)
    }

    // region GOAL DATE

    override fun getGoalDate(): DateTime? = goalDateCache[OPEN_GOAL_DATE_KEY]?.toNullable()

    override fun setGoalDate(date: DateTime) {
        goalDateCache[OPEN_GOAL_DATE_KEY] = date.toOptional()
    }

    override val goalDateLive: Observable<DateTime>
        get() = goalDateCache.getLive(OPEN_GOAL_DATE_KEY).filterSome()

    /**
     * Clears the whole cache rather than one key; only the goal-date key is ever written here, so
     * only that entry goes.
     */
    override fun clearGoalDate() {
        goalDateCache.clear()
    }

    // endregion

    private companion object {
        // MEMORY KEYS
        private const val OPEN_GOAL_DATE_KEY = "open_goal_date"
    }
}
