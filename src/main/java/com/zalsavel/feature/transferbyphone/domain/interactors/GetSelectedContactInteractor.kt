/*
 * Exposes the contact selected in the contacts repository as a stream, passed through
 * scheduleIoToUi with the injected scheduler. No state is kept here.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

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

    operator fun invoke(): Observable<Contact> {
        return contactsRepository
            .selectedContact()
            .scheduleIoToUi(threadScheduler)
    }
}
