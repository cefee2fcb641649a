/*
 * Exposes otp token state changes as a stream, changed through set, fail and reset.
 */
package com.zalsavel.legacy.data.storage

import io.reactivex.Observable

@Deprecated(
    message = "Перенесено в :feature-common-data",
    replaceWith = ReplaceWith(
        expression = "OtpTokenStorage",
        imports = [
            "com.zalsavel.feature.data.storage.otp.OtpTokenStorage"
        ]
    )
)
interface OtpTokenStorage {

    val otpTokenChanges: Observable<State>

    fun fail()

    fun set(token: String)

    fun reset()

    /**
     * A state is no token, a token holding its value, or an error holding its cause.
     */
    sealed class State {
        object None : State()

        data class Token(val value: String) : State()

        data class Error(val throwable: Throwable) : State()
    }
}
