/*
 * Contract for a countdown that reports remaining milliseconds on each tick and signals
 * completion.
 */
package com.zalsavel.library.timer

interface Stopwatch {

        fun start(timeMillis: Long, intervalMillis: Long = 1000, onTick: (Long) -> Unit, onFinish: () -> Unit)
        fun cancel()

}
