/*
 * Reports changes of the soft keyboard state for an activity to a callback, using a global layout
 * listener on the root view and the isKeyboardOpen estimate. The listener is added at construction
 * and removed by the lifecycle observer on ON_PAUSE. onLifecycleResume stores the callback and
 * adds the listener again, so the callback only receives changes after that call.
 */
package com.zalsavel.feature.offers.recall.presentation.keyboard

import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zalsavel.library.presentation.system.rootView

internal class KeyboardEventListener(
    private val activity: FragmentActivity
) : LifecycleObserver {

    private var callback: ((opened: Boolean) -> Unit)? = null

    private fun notifyCallback(opened: Boolean) {
        callback?.invoke(opened)
    }

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        // This is seeded with the state at creation, so the first layout pass reports only a real
        // change and not the starting state.
        private var lastKeyboardOpen: Boolean = activity.isKeyboardOpen

        override fun onGlobalLayout() {
            val keyboardOpen = activity.isKeyboardOpen

            // Layout passes fire often, and this check makes only open/closed transitions reach
            // the callback.
            if (keyboardOpen == lastKeyboardOpen) return

            notifyCallback(keyboardOpen)

            lastKeyboardOpen = keyboardOpen
        }
    }

    init {
        notifyCallback(activity.isKeyboardOpen)
        activity.lifecycle.addObserver(this)

        registerLayoutListener()
    }

    private fun registerLayoutListener() {
        activity.rootView
            .viewTreeObserver
            .addOnGlobalLayoutListener(layoutListener)
    }

    private fun unregisterLayoutListener() {
        activity.rootView
            .viewTreeObserver
            .removeOnGlobalLayoutListener(layoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @CallSuper
    fun onLifecyclePause() {
        unregisterLayoutListener()
    }

    fun onLifecycleResume(callback: (opened: Boolean) -> Unit) {
        this.callback = callback
        // Removing first keeps the listener from being added twice when resume follows
        // construction without a pause.
        unregisterLayoutListener()
        registerLayoutListener()
    }
}
