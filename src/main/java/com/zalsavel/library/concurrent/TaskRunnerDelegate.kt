package com.zalsavel.library.concurrent

import java.util.concurrent.TimeUnit

/**
 * Overrides inherit the runDelayed defaults and cannot declare their own.
 */
interface TaskRunnerDelegate {
    /**
     * Cancel any [Action] instances associated with this [Action].
     */
    fun cancel(action: Action)

    /**
     * Cancel all messages associated with token.
     */
    fun cancel(token: Any)

    /**
     * Cancel all messages scheduled for execution.
     */
    fun cancelAll()

    /**
     * Run specified [Action] as soon as possible.
     */
    fun run(action: Action)

    /**
     * Run specified [Action] after a defined delay with an optional token specified.
     * Created [Action] will be associated with the token specified.
     */
    fun runDelayed(timeout: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, token: Any? = null, action: Action)
}
