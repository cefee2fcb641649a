/*
 * Logs each activity lifecycle event through Timber under one tag. Each activity is identified by
 * its class name and hash code, and saved-state bundles are written out in pretty, indented form.
 * When a FragmentActivity is created, the fragment logger is either registered on its fragment
 * manager or unregistered from it, depending on the constructor flag. An instance has to be
 * registered as the application's activity lifecycle callbacks before any of these methods are
 * called.
 */
package com.zalsavel.library.debugging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalsavel.library.extensions.androidLazy
import timber.log.Timber

class ActivityLifecycleLoggingCallbacks(
    private val logTag: String = "ActivityLifecycle",
    private val shouldLogFragmentsLifecycle: Boolean = true
) : Application.ActivityLifecycleCallbacks {

    /**
     * The same property is handed to every activity's fragment manager, and it logs under the same
     * tag as the activities.
     */
    private val fragmentCallbacks by androidLazy { FragmentLifecycleLoggingCallbacks(logTag) }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A null saved state, as on a first creation, prints as Bundle[null].
        Timber.tag(logTag).d("${activity.debugInfo()} created:\n ${savedInstanceState.contentToString(true, 1)}")
        if (activity is FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (shouldLogFragmentsLifecycle) {
                // Passing true also reports events for fragments held in child fragment managers.
                manager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            } else {
                manager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.tag(logTag).d("${activity.debugInfo()} destroyed")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.tag(logTag).d("${activity.debugInfo()} paused")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.tag(logTag).d("${activity.debugInfo()} resumed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.tag(logTag).d("${activity.debugInfo()} saved instance state:\n${outState.contentToString(true, 1)}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.tag(logTag).d("${activity.debugInfo()} started")
    }

    override fun onActivityStopped(activity: Activity) {
        Timber.tag(logTag).d("${activity.debugInfo()} stopped")
    }
}
