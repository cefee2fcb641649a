/*
 * Exposes the contacts repository's selected-contact stream, rescheduled with the injected
 * ThreadScheduler. Values are raw Contact objects with no LcenState wrapping, so a repository
 * error reaches the subscriber as a stream error.
 */
package com.zalsavel.feature.createproviderautopayment.domain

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
        return contactsRepository.selectedContact().scheduleIoToUi(threadScheduler)
    }
}
