/*
 * Runs remote registration for a client id and exposes the result as a stream of LCEN states for
 * the screen. The repository result is mapped to the internal pan data, wrapped as LCEN events,
 * and scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.registration.RegistrationPanData
import com.zalsavel.legacy.domain.model.registration.RegistrationPanDataInternal
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Register a client
 * Create a session using a remote clientId
 */
class RegisterRemoteInteractor @Inject constructor(
    private val remoteRegistrationRepository: RemoteRegistrationRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * sessionId!! throws if the repository returns data without a session id. Because this runs
     * inside map, the exception becomes an error in the stream that reaches toLcenEventObservable.
     */
    private fun RegistrationPanData.toInternalPanData() = RegistrationPanDataInternal(
        phone = phone,
        sessionId = sessionId!!,
        validateAttempts = validateAttempts,
        otpLifeTime = otpLifeTime,
        sendInterval = sendInterval,
        registrationExpiration = registrationExpiration
    )

    /**
     * Declared as an operator so callers can write interactor(remoteClientId).
     */
    operator fun invoke(remoteClientId: String): Observable<LcenState<RegistrationPanDataInternal>> {
        return remoteRegistrationRepository.register(remoteClientId)
            .map { it.toInternalPanData() }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
