/*
 * Reports a login to the anti-fraud component and the geolocation alert model, then turns on
 * notifications, all as one Completable scheduled through scheduleIoToUi.
 */
package com.zalsavel.feature.root.domain

import com.zalsavel.feature.api.notifications.NotificationFeature
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.GeolocationAlertModel
import com.zalsavel.library.security.GibAntiFraud

import io.reactivex.Completable

import javax.inject.Inject

class OnLoginInteractor @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val notificationFeature: NotificationFeature,
    private val antiFraud: GibAntiFraud,
    private val geolocationAlertModel: GeolocationAlertModel,
    private val scheduler: ThreadScheduler
) {
    /**
     * reportLogin runs only on subscription, and andThen subscribes to the notification
     * Completable only after it completes, so a failed report skips notifications.
     */
    operator fun invoke(): Completable =
            Completable.fromAction { reportLogin() }
                    .andThen(notificationFeature.implicitlyTurnOnNotifications())
                    .scheduleIoToUi(scheduler)

    private fun reportLogin() {
        // Missing user info, client id or session id throws IllegalStateException, which
        // fromAction delivers as the Completable's error.
        val clientId = checkNotNull(sessionStorage.userInfo?.clientId)
        val sessionId = checkNotNull(sessionStorage.sessionId)
        antiFraud.onLogin(clientId, sessionId)
        geolocationAlertModel.countLogin()
    }
}
