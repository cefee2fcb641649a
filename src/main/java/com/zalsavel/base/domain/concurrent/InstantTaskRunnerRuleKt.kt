/*
 * The delegate that InstantTaskRunnerRule installs into TaskRunner. Every action runs at once on
 * the calling thread.
 */
@file:JvmName("InstantTaskRunnerRuleKt")

package com.zalsavel.base.domain.concurrent

import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunnerDelegate
import java.util.concurrent.TimeUnit

internal val delegate = object : TaskRunnerDelegate {

    override fun run(action: Action) {
        action.invoke()
    }

    // The timeout and token are ignored, so a delayed action runs immediately.
    override fun runDelayed(timeout: Long, timeUnit: TimeUnit, token: Any?, action: Action) {
        action.invoke()
    }

    // The cancel methods do nothing because no action is ever held back.
    override fun cancel(action: Action) {

    }

    override fun cancelAll() {
    }

    override fun cancel(token: Any) {
    }
}
