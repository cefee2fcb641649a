/*
 * Validates an email string locally and forwards add and edit requests to UserEmailRepository,
 * each returning a Single of OtpResponse that runs when subscribed.
 */
package com.zalsavel.feature.useremail.edit.domain

import androidx.core.util.PatternsCompat
import com.zalsavel.feature.useremail.domain.UserEmailRepository
import com.zalsavel.feature.useremail.domain.entity.OtpResponse
import com.zalsavel.uicomponent.input.utils.containsCyrillic
import io.reactivex.Single
import javax.inject.Inject

class UserEmailInteractor @Inject constructor(
    private val userEmailRepository: UserEmailRepository
) {

    fun addUserEmail(email: String): Single<OtpResponse> = userEmailRepository.addUserEmail(email)

    fun editUserEmail(id: String, email: String): Single<OtpResponse> =
        userEmailRepository.editUserEmail(id, email)

    /**
     * The input is lowercased first, then rejected when containsCyrillic() is true; otherwise the
     * whole string must match PatternsCompat.EMAIL_ADDRESS, so an empty string fails.
     */
    fun isEmailValid(email: String): Boolean {
        val emailToLowercase = email.lowercase()
        return !emailToLowercase.containsCyrillic() &&
                PatternsCompat.EMAIL_ADDRESS.matcher(emailToLowercase).matches()
    }
}
