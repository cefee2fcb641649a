/*
 * Lets code holding only an Activity register and unregister result listeners on that activity's
 * delegate, and get the activity as a BaseActivity when it is one.
 */
package com.zalsavel.base.presentation.activity.delegate

import com.zalsavel.base.presentation.activity.BaseActivity

/**
 * Helps working with an [ActivityDelegate] of parent activity.
 */
interface ActivityDelegateHelper {

    fun registerActivityResultListener(listener: ActivityResultListener)

    fun unregisterActivityResultListener(listener: ActivityResultListener)

    fun registerRequestPermissionsResultListener(listener: RequestPermissionsResultListener)

    fun unregisterRequestPermissionsResultListener(listener: RequestPermissionsResultListener)

    fun getBaseActivity(): BaseActivity?

}
