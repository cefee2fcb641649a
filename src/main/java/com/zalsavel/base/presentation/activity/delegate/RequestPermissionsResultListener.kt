/*
 * Callback for permission request results; returning true marks the result as used by
 * ActivityDelegate.
 */
package com.zalsavel.base.presentation.activity.delegate

interface RequestPermissionsResultListener {
    fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ): Boolean
}
