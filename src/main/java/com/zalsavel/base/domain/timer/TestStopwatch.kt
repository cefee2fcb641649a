/*
 * Replays a fixed list of tick values through TaskRunner instead of measuring time, so tests
 * control what onTick receives.
 */
package com.zalsavel.base.domain.timer

import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner
import com.zalsavel.library.timer.Stopwatch
import java.util.concurrent.TimeUnit

class TestStopwatch(private val tickPointsMillis: List<Long> = emptyList()) : Stopwatch {

    override fun cancel() {
        // Cancels by the same tags that start uses for the ticks and the finish.
        TaskRunner.cancel("tick_action")
        TaskRunner.cancel("finish_action")
    }

    override fun start(
        timeMillis: Long, intervalMillis: Long, onTick: (Long) -> Unit, onFinish: () -> Unit
    ) {
        // Each listed value gets its own action, all with the same delay intervalMillis, and
        // onTick receives the listed value rather than elapsed time.
        tickPointsMillis.forEach {
            TaskRunner.runDelayed(
                intervalMillis, TimeUnit.MILLISECONDS, "tick_action", TickAction(onTick, it)
            )
        }
        TaskRunner.runDelayed(
            timeMillis, TimeUnit.MILLISECONDS, "finish_action", FinishAction(onFinish)
        )
    }

    private class TickAction(private val onTick: (Long) -> Unit, private val tick: Long) : Action {
        override fun invoke() {
            onTick(tick)
        }
    }

    private class FinishAction(private val onFinish: () -> Unit) : Action {
        override fun invoke() {
            onFinish()
        }
    }
}
