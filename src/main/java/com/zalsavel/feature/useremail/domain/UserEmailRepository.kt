package com.zalsavel.feature.useremail.domain

import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Provides domain user email repository contract.
 */
interface UserEmailRepository {

    /**
     * Tells whether email list needs to be updated
     * or not.
     */
    fun emailsUpdateNeeded(): Boolean

    /**
     * Provides user emails response data in list as an
     * live observable.
     */
    fun getUserEmailsLive(): Observable<List<UserEmail>>

    /**
     * Fetches user emails list.
     */
    fun fetchUserEmails(): Completable

    /**
     * Validates OTP.
     */
    fun validateOtp(otp: String): Completable

    /**
     * Adds email address (sends OTP).
     */
    fun addUserEmail(email: String): Single<OtpResponse>

    /**
     * Edits email address (sends OTP).
     */
    fun editUserEmail(id: String, email: String): Single<OtpResponse>

    /**
     * Deletes email address.
     */
    fun deleteUserEmail(id: String): Completable

    /**
     * Sends OTP again.
     */
    fun resendOtp(): Single<OtpResponse>

}
