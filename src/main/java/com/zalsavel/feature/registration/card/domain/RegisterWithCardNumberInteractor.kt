/*
 * Registers a user by card number and reports the request as LcenState values. The repository
 * result is mapped to RegistrationPanDataInternal, wrapped by toLcenEventObservable and scheduled
 * with scheduleIoToUi. Callers therefore subscribe to a single stream that covers the whole
 * request.
 */
package com.zalsavel.feature.registration.card.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import com.zalsavel.legacy.domain.model.registration.RegistrationPanDataInternal
import io.reactivex.Observable
import javax.inject.Inject

class RegisterWithCardNumberInteractor @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(cardNumber: String): Observable<LcenState<RegistrationPanDataInternal>> =
        registrationRepository
            .register(cardNumber)
            .map { toInternalPanData(it) }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    private fun toInternalPanData(data: RegistrationPanData) = RegistrationPanDataInternal(
        phone = data.phone,
        sessionId = data.sessionId!!,
        validateAttempts = data.validateAttempts,
        otpLifeTime = data.otpLifeTime,
        sendInterval = data.sendInterval,
        registrationExpiration = data.registrationExpiration
    )
}
