/*
 * Fills a segment from 0 to 1 over durationMills milliseconds using a frame loop on the main
 * thread. The loop starts when the view is attached and is cancelled when the view is detached.
 * Each frame adds the elapsed time unless the view is paused. Crossing 1 stops the loop and calls
 * endAnimationCallback.
 */
package com.zalsavel.uicomponent.onboarding

import android.annotation.SuppressLint
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.awaitFrame

/**
 * @param durationMills - defines View's auto progress animation duration
 * @param endAnimationCallback - function, which called on animation end
 */
@SuppressLint("ViewConstructor")
internal class AutoProgressView(
    context: Context,
    private val durationMills: Int = 10_000,
    private val endAnimationCallback: () -> Unit
) : ProgressView(context) {

    private var scope: CoroutineScope? = null

    @Volatile
    private var paused = false

    private fun startAnimation() {
        // A running loop is never started twice, and detaching clears scope, so reattaching
        // restarts from 0.
        if (scope != null) return
        progress = 0f

        scope = MainScope().apply {
            launch {
                var lastFrameTimeNanos = System.nanoTime()
                var frameTimeNanos = awaitFrame()
                while (true) {
                    // The nanosecond gap is divided down to whole milliseconds to match
                    // durationMills; for example, a 16_000_000 ns gap gives 16, which adds
                    // 16/10_000 = 0.0016 of progress.
                    val deltaNanos = (frameTimeNanos - lastFrameTimeNanos) / 1_000_000

                    if (!paused) {
                        // Check the uncoerced value, the stored progress never exceeds 1
                        val newProgress = progress + (1f / durationMills) * deltaNanos
                        progress = newProgress
                        if (newProgress > 1) {
                            cancel()
                            scope = null
                            endAnimationCallback()
                        }
                    }

                    // The timestamp is taken even while paused, so time spent paused is not added
                    // after resuming.
                    lastFrameTimeNanos = System.nanoTime()
                    frameTimeNanos = awaitFrame()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
    }

    fun pauseResumeAnimation() {
        paused = !paused
    }
}
