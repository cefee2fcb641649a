/*
 * Passes the contacts repository's selected-contact stream through with io-to-ui scheduling and no
 * state wrapping. Each contact reaches the subscriber as emitted, and errors arrive as plain
 * stream errors.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedContactInteractor @Inject constructor(
    private val contactsRepository: ContactsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Contact> = contactsRepository.selectedContact()
        .scheduleIoToUi(threadScheduler)
}
