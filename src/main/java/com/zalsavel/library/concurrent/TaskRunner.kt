/*
 * Forwards every scheduling call to a swappable delegate, holding the instance lock for each call
 * so that a delegate swap cannot interleave with one. The companion object forwards to one shared
 * TaskRunner, so callers can use TaskRunner.run and similar without an instance. Until setDelegate
 * is called, work goes to a main-thread delegate.
 */
package com.zalsavel.library.concurrent

import java.util.concurrent.TimeUnit

/**
 * Serves as [TaskRunnerDelegate] with thread safety and a singleton accessor.
 */
class TaskRunner : TaskRunnerContract {

    private val defaultDelegate: TaskRunnerDelegate = MainThreadTaskRunnerDelegate()

    /**
     * Volatile as well as guarded by the lock; replacing it does not move or cancel actions
     * already handed to the old delegate.
     */
    @Volatile
    private var delegate: TaskRunnerDelegate = defaultDelegate

    @Synchronized
    override fun cancel(action: Action) {
        delegate.cancel(action)
    }

    @Synchronized
    override fun cancelAll() {
        delegate.cancelAll()
    }

    @Synchronized
    override fun run(action: Action) {
        delegate.run(action)
    }

    @Synchronized
    override fun runDelayed(timeout: Long, timeUnit: TimeUnit, token: Any?, action: Action) {
        delegate.runDelayed(timeout, timeUnit, token, action)
    }

    @Synchronized
    override fun setDelegate(delegate: TaskRunnerDelegate?) {
        // Passing null restores the main-thread default.
        this.delegate = delegate ?: defaultDelegate
    }

    @Synchronized
    override fun cancel(token: Any) {
        delegate.cancel(token)
    }

    companion object : TaskRunnerContract {

        private val runner = TaskRunner()

        override fun cancel(action: Action) {
            runner.cancel(action)
        }

        override fun cancel(token: Any) {
            runner.cancel(token)
        }

        override fun cancelAll() {
            runner.cancelAll()
        }

        override fun run(action: Action) {
            runner.run(action)
        }

        override fun runDelayed(timeout: Long, timeUnit: TimeUnit, token: Any?, action: Action) {
            runner.runDelayed(timeout, timeUnit, token, action)
        }

        override fun setDelegate(delegate: TaskRunnerDelegate?) {
            runner.setDelegate(delegate)
        }
    }
}
