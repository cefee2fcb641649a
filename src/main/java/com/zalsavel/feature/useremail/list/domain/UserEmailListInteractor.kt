/*
 * Domain layer for the email list that hands deletion, the update check, fetching and live
 * observation straight to UserEmailRepository, with no logic of its own.
 */
package com.zalsavel.feature.useremail.list.domain

import com.zalsavel.feature.useremail.domain.UserEmailRepository
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class UserEmailListInteractor @Inject constructor(
    private val userEmailRepository: UserEmailRepository
) {

    fun delete(id: String): Completable = userEmailRepository.deleteUserEmail(id)

    /**
     * Returns the repository's answer synchronously, unlike the other methods, which return Rx
     * types.
     */
    fun emailsUpdateNeeded(): Boolean = userEmailRepository.emailsUpdateNeeded()

    fun fetch(): Completable = userEmailRepository.fetchUserEmails()

    fun getLive(): Observable<List<UserEmail>> = userEmailRepository.getUserEmailsLive()
}
