/*
 * Forwards the contacts repository's selected-contact Observable unchanged; unlike the
 * Single-based invite calls, this stream may emit more than one contact.
 */
package com.zalsavel.feature.myfamily.invite.domain

import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.data.repository.contacts.ContactsRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetSelectedContactInteractor @Inject constructor(
    private val contactsRepository: ContactsRepository
) {
    operator fun invoke(): Observable<Contact> {
        return contactsRepository.selectedContact()
    }
}
