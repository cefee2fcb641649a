/*
 * Forwards Timber log calls of INFO and above to Crashlytics as log lines, recording the throwable
 * as a non-fatal exception only at ERROR priority.
 */
package com.zalsavel.legacy.app.log

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsTree : Timber.DebugTree() {
    /**
     * Creating the tree also asks Crashlytics to send reports queued from earlier runs.
     */
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance().apply {
        sendUnsentReports()
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return
        crashlytics.log("$tag :: $message")
        t?.let {
            if (priority == Log.ERROR) crashlytics.recordException(t)
        }
    }
}
