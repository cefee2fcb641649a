/*
 * Starts an intent from a coroutine, returning result code and optional data, or null.
 */
package com.zalsavel.feature.api.activityResult

import android.content.Intent
import kotlin.Pair

interface IntentLauncherFeature {
    suspend fun startForResult(intent: Intent): Pair<Int, Intent?>?
}
