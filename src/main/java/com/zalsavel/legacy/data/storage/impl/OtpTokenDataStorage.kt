/*
 * Broadcasts OTP token state through a PublishSubject: set, fail and reset each push one state.
 * Subscribers see only the states pushed after they subscribe, and nothing is replayed.
 */
package com.zalsavel.legacy.data.storage.impl

import com.zalsavel.legacy.data.storage.OtpTokenStorage
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

internal class OtpTokenDataStorage @Inject constructor() : OtpTokenStorage {

    private val stateSubject = PublishSubject.create<OtpTokenStorage.State>()

    /**
     * Typed as Observable so consumers can listen but not emit.
     */
    override val otpTokenChanges: Observable<OtpTokenStorage.State> = stateSubject

    override fun fail() {
        stateSubject.onNext(OtpTokenStorage.State.Error(RuntimeException("otp sending failed")))
    }

    override fun reset() {
        stateSubject.onNext(OtpTokenStorage.State.None)
    }

    override fun set(token: String) {
        stateSubject.onNext(OtpTokenStorage.State.Token(token))
    }

}
