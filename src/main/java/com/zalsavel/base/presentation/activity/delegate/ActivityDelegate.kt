/*
 * Fans activity results and permission results out to listeners kept in two separate registries.
 * Other code reaches those registries through the two getters to add or remove listeners.
 */
package com.zalsavel.base.presentation.activity.delegate

import android.content.Intent

/**
 * Delegate for [BaseActivity].
 */
class ActivityDelegate : ActivityResultListener, RequestPermissionsResultListener {

    private val activityResultListeners = ListenersRegistry<ActivityResultListener>()
    private val requestPermissionsResultListeners = ListenersRegistry<RequestPermissionsResultListener>()

    fun getActivityResultListenersRegistry(): ListenersRegistry<ActivityResultListener> {
        return activityResultListeners
    }

    fun getRequestPermissionsResultListenersRegistry(): ListenersRegistry<RequestPermissionsResultListener> {
        return requestPermissionsResultListeners
    }

    /**
     * Every registered listener is called, even after one has used the result, because the
     * listener call comes before or. The result is true if any listener returned true: for
     * example, false, true, false gives true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return activityResultListeners.listeners.fold(false) { used, listener ->
            listener.onActivityResult(requestCode, resultCode, data)
                    .or(used)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ): Boolean {
        // Same fold as above.
        return requestPermissionsResultListeners.listeners.fold(false) { used, listener ->
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults)
                    .or(used)
        }
    }
}
