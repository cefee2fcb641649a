/*
 * Implements the helper by casting the injected activity to BaseActivity and reaching its
 * activityDelegate registries. Every register and unregister call goes through
 * getActivityDelegate.
 */
package com.zalsavel.base.presentation.activity.delegate

import android.app.Activity
import com.zalsavel.base.presentation.activity.BaseActivity
import javax.inject.Inject

class ActivityDelegateHelperImpl @Inject constructor(
        private val activity: Activity
) : ActivityDelegateHelper {

    override fun registerActivityResultListener(listener: ActivityResultListener) {
        // If the activity is not a BaseActivity, the chain yields null and the call does nothing,
        // with no signal to the caller.
        getActivityDelegate()?.getActivityResultListenersRegistry()?.registerListener(listener)
    }

    override fun unregisterActivityResultListener(listener: ActivityResultListener) {
        getActivityDelegate()?.getActivityResultListenersRegistry()?.unregisterListener(listener)
    }

    override fun registerRequestPermissionsResultListener(listener: RequestPermissionsResultListener) {
        getActivityDelegate()?.getRequestPermissionsResultListenersRegistry()?.registerListener(listener)
    }

    override fun unregisterRequestPermissionsResultListener(listener: RequestPermissionsResultListener) {
        getActivityDelegate()?.getRequestPermissionsResultListenersRegistry()?.unregisterListener(listener)
    }

    private fun getActivityDelegate(): ActivityDelegate? {
        return getBaseActivity()?.activityDelegate
    }

    override fun getBaseActivity(): BaseActivity? {
        // as? yields null instead of throwing when the activity is of another type.
        return activity as? BaseActivity
    }
}
