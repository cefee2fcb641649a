/*
 * Confirms an entered PIN by authorizing with its hash and the stored install id, and saves the
 * hash only when authorization succeeds. The result is a reactive LCEN state stream carrying no
 * content, which does its work on an IO thread and delivers on the UI thread.
 */
package com.zalsavel.feature.confirmpin.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.authorization.LoginInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.authorization.AuthorizationFeature
import com.zalsavel.feature.data.storage.pin.ConfirmedPinStorage
import com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class ConfirmPinInteractor @Inject constructor(
    private val authorizationFeature: AuthorizationFeature,
    private val registrationStorage: RegistrationStorage,
    private val confirmedPinStorage: ConfirmedPinStorage,
    private val scheduler: ThreadScheduler,
) {

    /**
     * The hash is saved in doOnSuccess, before the success reaches subscribers. A failed
     * authorization therefore leaves the stored confirmed PIN unchanged and arrives only as an
     * LCEN error state.
     */
    operator fun invoke(hashedPin: String): Observable<LcenState<Unit>> {
        return authorizationFeature
            .authorize(hashedPin, registrationStorage.installId)
            .doOnSuccess { saveConfirmedPin(hashedPin, it) }
            .toLcenEventObservable { it.mapContentUnit() }
            .scheduleIoToUi(scheduler)
    }

    /**
     * Only the hash reaches confirmedPinStorage.
     */
    private fun saveConfirmedPin(hashedPin: String, loginInfo: LoginInfo) {
        confirmedPinStorage.updateConfirmedPin(hashedPin)
    }

}
