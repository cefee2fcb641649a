/*
 * Runs, delays and cancels actions on the main looper through one lazily created async Handler.
 * Immediate runs execute inline when already on the main thread and are posted otherwise; delayed
 * runs are always posted, optionally tagged with a token for group cancellation.
 */
package com.zalsavel.library.concurrent

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import com.zalsavel.library.extensions.androidLazy
import java.util.concurrent.TimeUnit

/**
 * Implementation to execute tasks on Main/UI thread only.
 *
 * With such runner, all messages of [Action] type are treated as [Runnable.run].
 */
@SuppressLint("AndroidHandlerUsage")
class MainThreadTaskRunnerDelegate : TaskRunnerDelegate {

    private val handlerLazy = androidLazy { HandlerCompat.createAsync(Looper.getMainLooper()) }

    private val handler: Handler
        get() = handlerLazy.value

    private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    override fun cancel(action: Action) = handler.removeCallbacks(action)

    /**
     * A null token removes every pending callback and message on this handler.
     */
    override fun cancelAll() = handler.removeCallbacksAndMessages(null)

    override fun run(action: Action) {
        // Inline execution finishes before run returns, so cancel cannot stop it.
        if (isMainThread()) {
            action()
        } else {
            handler.post(action)
        }
    }

    override fun runDelayed(timeout: Long, timeUnit: TimeUnit, token: Any?, action: Action) {
        // Without a token, only cancel with the same action instance can remove it.
        if (token == null) {
            handler.postDelayed(action, timeUnit.toMillis(timeout))
        } else {
            HandlerCompat.postDelayed(handler, action, token, timeUnit.toMillis(timeout))
        }
    }

    override fun cancel(token: Any) {
        handler.removeCallbacksAndMessages(token)
    }
}
