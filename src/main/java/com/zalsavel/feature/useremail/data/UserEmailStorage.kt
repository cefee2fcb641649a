/*
 * Contract for holding the user email list and a flag telling whether that list must be fetched
 * again from the server.
 */
package com.zalsavel.feature.useremail.data

import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import io.reactivex.Observable

interface UserEmailStorage {

    fun getUserEmailsLive(): Observable<List<UserEmail>>

    fun setUserEmails(emails: List<UserEmail>)

    fun deleteUserEmail(id: String)

    fun emailsUpdateNeeded(): Boolean

    fun setEmailUpdateNeeded(isNeeded: Boolean)

}
