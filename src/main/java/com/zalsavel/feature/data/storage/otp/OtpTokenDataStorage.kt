/*
 * Emits OTP token states on one hot stream, one State per set, reset or fail call.
 */
package com.zalsavel.feature.data.storage.otp

import com.zalsavel.feature.data.storage.otp.OtpTokenStorage.State
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class OtpTokenDataStorage @Inject constructor() : OtpTokenStorage {

    /**
     * Nothing is replayed, so subscribers see only states emitted after they subscribe.
     */
    private val subject = PublishSubject.create<State>()
    private val changes = subject as Observable<State>

    override val otpTokenChanges: Observable<State>
        get() = changes

    override fun set(token: String) {
        subject.onNext(State.Token(token))
    }

    override fun reset() {
        subject.onNext(State.None)
    }

    override fun fail() {
        // The failure goes out as an Error value rather than onError, which keeps the stream open.
        subject.onNext(State.Error(RuntimeException("otp sending failed")))
    }
}
