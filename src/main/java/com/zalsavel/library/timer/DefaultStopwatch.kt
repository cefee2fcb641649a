/*
 * Runs a single Android CountDownTimer behind the Stopwatch interface: start replaces any running
 * countdown with a new one that forwards ticks and completion to the given callbacks, and cancel
 * stops it and drops the reference.
 */
package com.zalsavel.library.timer

import android.os.CountDownTimer

import javax.inject.Inject

class DefaultStopwatch @Inject constructor() : Stopwatch {

        private var timer: CountDownTimer? = null

        override fun start(
                timeMillis: Long,
                intervalMillis: Long,
                onTick: (Long) -> Unit,
                onFinish: () -> Unit
        ) {
                // Without this, an earlier countdown would keep firing its own callbacks alongside
                // the new one.
                cancel()
                timer = object : CountDownTimer(timeMillis, intervalMillis) {

                        override fun onFinish() {
                                onFinish.invoke()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                                onTick.invoke(millisUntilFinished)
                        }

                }.start()

        }

        override fun cancel() {
                timer?.cancel()
                timer = null
        }

}
