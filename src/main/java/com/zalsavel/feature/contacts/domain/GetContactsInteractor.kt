/*
 * Loads all contacts from the repository as a Single, with threading applied by scheduleIoToUi and
 * the injected ThreadScheduler.
 */
package com.zalsavel.feature.contacts.domain

import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class GetContactsInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val contactsRepository: ContactsRepository
) {
    /**
     * Each call builds a new chain from the repository, and no result is cached here.
     */
    operator fun invoke(): Single<List<Contact>> {
        return contactsRepository
            .getAllContacts()
            .scheduleIoToUi(threadScheduler)
    }
}
