package com.zalsavel.library.presentation.extensions

import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.library.concurrent.Action
import com.zalsavel.library.concurrent.TaskRunner

/**
 * Ejecuta las acciones de scroll sobre un ViewPager2 cuando el scroll está inactivo
 */
class IdleScrollListener(private val delayMs: Long,
                         private val viewPager: ViewPager2) : ViewPager2.OnPageChangeCallback() {

    /**
     * Holds at most one task; a later doOnIdle replaces an earlier task that has not run yet.
     */
    private var pendingAction: (() -> Unit)? = null

    private val idleAction: Action = object : Action {
        override fun invoke() {
            pendingAction?.invoke()
            // Cleared after running, so later idle states run nothing until doOnIdle is called
            // again.
            pendingAction = null
        }
    }

    init {
        // Registers itself on construction, so the pager reports scroll states from then on.
        viewPager.registerOnPageChangeCallback(this)
    }

    /**
     * Cancela la siguiente ejecucion, si la hay.
     */
    fun cancelPendingAction() {
        // Cancels the timer and drops the task, so later idle transitions do nothing.
        TaskRunner.cancel(idleAction)
        pendingAction = null
    }

    /**
     * Ejecuta [task] cuando el scroll de [viewPager] no se esta modificando.
     *
     * Si [viewPager] se encuentra ya sin efecto de scroll, la accion se ejecuta en un periodo de [delayMs].
     */
    fun doOnIdle(task: () -> Unit) {
        // Feeding the current state starts the delay when the pager is idle; otherwise it waits
        // for the next idle state.
        pendingAction = task
        // start the timer
        this.onPageScrollStateChanged(viewPager.scrollState)
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            // The task is kept, so the next idle state restarts the full delayMs.
            ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> {
                // reset
                TaskRunner.cancel(idleAction)
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                // start delay
                TaskRunner.runDelayed(delayMs, action = idleAction)
            }
        }
    }
}
