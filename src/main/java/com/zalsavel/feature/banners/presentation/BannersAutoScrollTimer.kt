/*
 * Auto-advances a ViewPager2 by one page on a fixed period and pauses while the user drags. A
 * background Timer fires every delayMs and posts the increment to the pager's thread. attach
 * registers this object as a page-change callback, so a drag stops the timer and idle restarts it;
 * detach cancels the timer and unregisters.
 */
package com.zalsavel.feature.banners.presentation

import androidx.viewpager2.widget.ViewPager2
import kotlin.concurrent.timer
import timber.log.Timber
import java.util.Timer

private class AdvancePageRunnable(
    private val pager: ViewPager2
) : Runnable {
    override fun run() {
        pager.currentItem += 1
    }
}

class BannersAutoScrollTimer(private val delayMs: Long) : ViewPager2.OnPageChangeCallback() {

    private var pager: ViewPager2? = null
    private var timer: Timer? = null

    private fun startTimer() {
        val delay = delayMs
        timer = timer(name = "BannersAutoScrollTimer", initialDelay = delay, period = delay) {
            // A tick can run after detach has cleared the pager, and then it does nothing.
            val viewPager = pager ?: return@timer
            viewPager.post(AdvancePageRunnable(pager = viewPager))
        }
        Timber.d("Started")
    }

    private fun stopTimer() {
        timer?.run {
            cancel()
            timer = null
            Timber.d("Stopped")
        }
    }

    fun attach(viewPager: ViewPager2) {
        val attachedPager = pager
        // One instance serves a single pager, but attaching the same pager again is allowed.
        if (attachedPager != null && attachedPager != viewPager) {
            error("Timer already attached to $viewPager.")
        }

        if (pager == null) {
            pager = viewPager
            viewPager.registerOnPageChangeCallback(this)
        }

        // Stopping first keeps only one timer alive and restarts the countdown on repeated attach.
        stopTimer()
        startTimer()
    }

    fun detach() {
        stopTimer()

        pager?.unregisterOnPageChangeCallback(this)
        pager = null
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> if (timer == null) startTimer()
            ViewPager2.SCROLL_STATE_DRAGGING -> stopTimer()
        }
    }
}
