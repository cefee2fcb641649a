/*
 * Runs an action after a delay through TaskRunner.runDelayed, defaulting to milliseconds.
 */
package com.zalsavel.library.presentation.extensions

import com.zalsavel.library.concurrent.TaskRunner
import java.util.concurrent.TimeUnit

fun delayed(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, action: () -> Unit) {
    TaskRunner.runDelayed(delay, timeUnit) { action() }
}
