package com.zalsavel.library.presentation.extensions

import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner
import java.util.concurrent.TimeUnit

/**
 * Prevents sending several messages closer that [time] to each other.
 * Sends only the last message once.
 */
class Debounce<T : Any>(
  time: Long,
  timeUnit: TimeUnit,
  private val afterDebounce: (T) -> Unit
) {
  private val delayMillis = timeUnit.toMillis(time)
  /**
   * Always assigned before the action is scheduled or invoked.
   */
  private lateinit var pendingValue: T
  private val action: Action =
    DebounceAction()

  var isIdle = true
    private set

  /**
   * Each call restarts the delay, so only the last value sent within delayMillis reaches
   * afterDebounce.
   */
  fun onNext(value: T) {
    isIdle = false
    // Update value because maybe it was different
    pendingValue = value

    // Call #invoke at a [delayMillis] from now.
    TaskRunner.cancel(action)
    TaskRunner.runDelayed(delayMillis, action = action)
  }

  /**
   * When idle, the value is delivered at once on the calling thread; otherwise it waits like
   * onNext.
   */
  fun onNextASAP(value: T) {
    if (isIdle) {
      pendingValue = value
      action.invoke()
    } else {
      onNext(value)
    }
  }

  private inner class DebounceAction : Action {
    override fun invoke() {
      afterDebounce(pendingValue)
      isIdle = true
    }
  }
}
