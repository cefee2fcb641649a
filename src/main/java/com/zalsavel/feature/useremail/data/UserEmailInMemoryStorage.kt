/*
 * Keeps the user's emails and an update flag in session memory, exposing the emails as a live
 * stream that reflects each replace or removal.
 */
package com.zalsavel.feature.useremail.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import io.reactivex.Observable
import javax.inject.Inject

class UserEmailInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory,
) : UserEmailStorage {

    /**
     * Entries are keyed by email id, which lets deleteUserEmail remove a single entry by id.
     */
    private val userEmails by sessionMemory.reactiveCache<UserEmail>()

    private var emailsUpdateNeeded: Boolean? by sessionMemory.nullable()

    override fun getUserEmailsLive(): Observable<List<UserEmail>> =
        userEmails.getAllLive()

    override fun setUserEmails(emails: List<UserEmail>) {
        // Clearing first makes this a full replacement: ids missing from the new list disappear.
        // If the list holds duplicate ids, associateBy keeps the last one.
        userEmails.clear()
        userEmails.putAll(emails.associateBy { it.id })
    }

    override fun deleteUserEmail(id: String) {
        userEmails.remove(id)
    }

    override fun emailsUpdateNeeded(): Boolean =
        emailsUpdateNeeded ?: false

    override fun setEmailUpdateNeeded(isNeeded: Boolean) {
        emailsUpdateNeeded = isNeeded
    }
}
