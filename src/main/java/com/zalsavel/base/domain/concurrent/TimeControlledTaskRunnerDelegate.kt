/*
 * A TaskRunner delegate driven by a virtual millisecond clock that only advanceTime moves forward.
 * run executes the action at once, while runDelayed queues it with a trigger time. The queue is
 * kept sorted so runDueTasks can drain due entries from its front, and the cancel calls drop
 * queued entries by action or by token.
 */
package com.zalsavel.base.domain.concurrent

import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunnerDelegate
import java.util.LinkedList
import java.util.concurrent.TimeUnit

internal class TimeControlledTaskRunnerDelegate : TaskRunnerDelegate {

    /**
     * Each entry holds the trigger time in milliseconds, the action and the token, sorted by
     * ascending trigger time.
     */
    private val scheduled = LinkedList<Triple<Long, Action, Any?>>()
    private var now: Long = 0

    private fun runDueTasks() {
        // Relies on that ordering: due entries are taken from the front one at a time, each
        // removed before its action is invoked.
        while (scheduled.isNotEmpty() && now >= scheduled.first.first) {
            val (_, action, _) = scheduled.removeFirst()
            action.invoke()
        }
    }

    fun advanceTime(time: Long, timeUnit: TimeUnit) {
        now += timeUnit.toMillis(time)
        runDueTasks()
    }

    override fun cancel(action: Action) {
        scheduled.removeAll { it.second == action }
    }

    override fun cancelAll() {
        scheduled.clear()
    }

    override fun run(action: Action) {
        action.invoke()
    }

    override fun runDelayed(timeout: Long, timeUnit: TimeUnit, token: Any?, action: Action) {
        val triggerTime = now + timeUnit.toMillis(timeout)
        scheduled.add(Triple(triggerTime, action, token))
        // For example, with now at 0, delays of 2 s and then 500 ms give trigger times 2000 and
        // 500. After sorting, advanceTime(1, SECONDS) runs only the 500 entry. sortBy is stable,
        // so entries with equal trigger times keep the order they were added in.
        if (scheduled.size > 1) scheduled.sortBy { it.first }
    }

    override fun cancel(token: Any) {
        scheduled.removeAll { (_, _, otherToken) -> otherToken == token }
    }
}
