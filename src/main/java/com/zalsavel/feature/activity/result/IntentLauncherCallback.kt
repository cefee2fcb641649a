/*
 * Receives activity results so that a launcher can match them by request code.
 */
package com.zalsavel.feature.activity.result

import android.content.Intent

interface IntentLauncherCallback {

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
