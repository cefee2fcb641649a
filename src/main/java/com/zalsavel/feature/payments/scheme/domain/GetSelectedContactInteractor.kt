/*
 * Exposes the contact selected in the contacts repository as an Observable with only the shared
 * scheduling applied. There is no LcenState wrapping, so errors reach subscribers as plain Rx
 * errors.
 */
package com.zalsavel.feature.payments.scheme.domain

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
        return contactsRepository.selectedContact()
            .scheduleIoToUi(threadScheduler)
    }
}
