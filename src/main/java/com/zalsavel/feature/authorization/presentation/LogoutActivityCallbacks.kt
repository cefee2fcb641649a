/*
 * Logs the user out when too much time passes between an activity pause and the next resume.
 * register adds this object to the application-wide callbacks, so every activity's pause and
 * resume counts. onActivityPaused stamps the time and onActivityResumed compares the gap with the
 * threshold. Past the threshold with an active session, logoutOnInactivity ends the session and
 * returns navigation to the auth screen.
 */
package com.zalsavel.feature.authorization.presentation

import android.app.Activity
import android.os.SystemClock
import androidx.activity.ComponentActivity
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.library.presentation.lifecycle.doOnDestroy
import com.zalsavel.library.presentation.system.ActivityLifecycleCallbacks
import javax.inject.Inject
import timber.log.Timber

/**
 * Compared with differences of elapsedRealtime, so the unit is milliseconds and 120000 is two
 * minutes.
 */
private const val LOGOUT_TIME_THRESHOLD = 120000L

class LogoutActivityCallbacks @Inject constructor(
    private val authorizationFeature: AuthorizationFeature,
    private val rootNavigator: RootNavigator
) : ActivityLifecycleCallbacks {

    private var lastPausedTime: Long = 0L

    fun register(activity: ComponentActivity) {
        val application = activity.application
        application.registerActivityLifecycleCallbacks(this)
        Timber.d("Registered")
        // Unregistration is tied to the passed activity's destruction, so callbacks stop once it
        // is gone.
        activity.lifecycle.doOnDestroy {
            application.unregisterActivityLifecycleCallbacks(this@LogoutActivityCallbacks)
            Timber.d("Unregistered")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        lastPausedTime = SystemClock.elapsedRealtime()
    }

    override fun onActivityResumed(activity: Activity) {
        // Zero means no pause is pending, so a resume without an earlier pause does nothing.
        if (lastPausedTime != 0L) {
            val sessionActive = authorizationFeature.isSessionActive()
            val stoppedDuration = SystemClock.elapsedRealtime() - lastPausedTime
            Timber.d("Time of inactivity: $stoppedDuration ms")
            if (stoppedDuration >= LOGOUT_TIME_THRESHOLD && sessionActive) {
                logoutOnInactivity()
            }
            // Clearing the stamp keeps one pause from being measured again on a later resume.
            lastPausedTime = 0L
        }
    }

    private fun logoutOnInactivity() {
        Timber.d("Logging out due to inactivity")
        authorizationFeature.logout()
        rootNavigator.popToAuthScreen()
    }
}
