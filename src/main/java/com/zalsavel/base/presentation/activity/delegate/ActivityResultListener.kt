/*
 * Callback for activity results; returning true marks the result as used when ActivityDelegate
 * combines listeners.
 */
package com.zalsavel.base.presentation.activity.delegate

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
