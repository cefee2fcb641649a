/*
 * Drives auto-sliding progress by emitting Start, then a Tick every 20 ms with the accumulated
 * milliseconds, then End once slideTime is passed. pauseTimer and resumeTimer toggle a flag that
 * drops ticks, so elapsed time freezes while paused.
 */
package com.zalsavel.feature.loyalty.airback.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

private const val MILLISECONDS_PER_SLIDE = 20L

class AutoSlideTimerInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
) {
    private var paused = AtomicBoolean()
    var elapsedTime: AtomicLong = AtomicLong()

    /**
     * The also blocks run when invoke is called rather than on subscribe, resetting the pause flag
     * and the elapsed time shared by this instance.
     */
    operator fun invoke(slideTime: Int): Observable<TimerState> =
        Observable.interval(MILLISECONDS_PER_SLIDE, TimeUnit.MILLISECONDS)
            .also { paused.set(false) }
            .also { elapsedTime.set(0L) }
            .filter { isNotPaused(it) }
            .map { nextTimerState(slideTime, it) }
            .startWith(TimerState.Start)
            .scheduleIoToUi(threadScheduler)

    fun pauseTimer() {
        paused.set(true)
    }

    fun resumeTimer() {
        paused.set(false)
    }

    private fun isNotPaused(it: Long) =
        !paused.get()

    /**
     * For slideTime 100, elapsed goes 20, 40 and so on up to 100, which still passes the <= test
     * and emits Tick(120). The next tick sees 120 > 100 and emits End, and End repeats on each
     * later tick because the interval keeps running.
     */
    private fun nextTimerState(slideTime: Int, it: Long): TimerState =
        if (elapsedTime.get() <= slideTime) {
            elapsedTime.addAndGet(MILLISECONDS_PER_SLIDE)
            TimerState.Tick(elapsedTime.toInt())
        } else {
            TimerState.End
        }
}
