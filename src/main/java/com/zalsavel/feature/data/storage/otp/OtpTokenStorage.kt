package com.zalsavel.feature.data.storage.otp

import io.reactivex.Observable

/**
 * Temporary storage for otp token.
 */
interface OtpTokenStorage {

    /**
     * Set a new [token], which will be emitted in [otpTokenChanges] in chain.
     */
    fun set(token: String)

    /**
     * Reset to initial state, which will be emitted in [otpTokenChanges] in chain.
     */
    fun reset()

    /**
     * Make Error state to emit in [otpTokenChanges].
     */
    fun fail()

    /**
     * Changes of otp token and it state stored in storage.
     */
    val otpTokenChanges: Observable<State>

    /**
     * Otp token state.
     */
    sealed class State {

        /**
         * Otp token is not set yet or was reset.
         */
        object None : State()

        /**
         * Storage is in error state.
         */
        data class Error(
            val throwable: Throwable
        ) : State()

        /**
         * Otp token is set.
         */
        data class Token(
            val value: String
        ) : State()
    }
}
