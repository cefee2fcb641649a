package com.zalsavel.legacy.model

import com.zalsavel.legacy.data.storage.impl.AppDataStorage

/**
 * Alert schedule state lives in AppDataStorage, so it survives restarts; this object holds no
 * fields of its own.
 */
object GeolocationAlertModel {

    private const val MAX_ALERT_DISMISS_COUNT = 2
    private const val MIN_LOGIN_BEFORE_RESTART_ALERT_COUNT = 3
    private const val MAX_LOGIN_BEFORE_RESTART_ALERT_COUNT = 6

    private val dismissCount: Int
        get() = AppDataStorage.locationAlertDismissCount

    private fun incrementDismissCount() = with(AppDataStorage) {
        locationAlertDismissCount = dismissCount + 1
    }

    /**
     * Logins stop being counted after the second dismissal's wait is over (loginCount above 6) or
     * after a third dismissal, so loginCount never goes past 7.
     */
    private fun isWithinAlertLimits() = dismissCount <= MAX_ALERT_DISMISS_COUNT &&
        AppDataStorage.loginCount <= MAX_LOGIN_BEFORE_RESTART_ALERT_COUNT

    fun countLogin() = with(AppDataStorage) {
        if (isWithinAlertLimits()) loginCount++
    }

    // Flag that shows that current geolocation request alert is showing for a last time
    val isLastAlertShowing: Boolean
        get() = dismissCount == MAX_ALERT_DISMISS_COUNT

    fun onAlertDismiss() = with(AppDataStorage) {
        incrementDismissCount()
        // Resetting here makes each wait count only logins after the latest dismissal.
        loginCount = 0
    }

    // The alert is shown at once, then again after enough logins since each dismissal
    fun shouldShowAlert() = AppDataStorage.run {
        when (dismissCount) {
            0 -> true
            1 -> loginCount >= MIN_LOGIN_BEFORE_RESTART_ALERT_COUNT
            // After a third dismissal no branch matches, so the alert stops for good.
            MAX_ALERT_DISMISS_COUNT -> loginCount >= MAX_LOGIN_BEFORE_RESTART_ALERT_COUNT
            else -> false
        }
    }
}
