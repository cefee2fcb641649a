/*
 * Contract for reading all contacts, publishing a choice through selectContact and
 * selectedContact, and looking up a phone by contact Uri.
 */
package com.zalsavel.feature.data.repository.contacts

import android.net.Uri
import com.zalsavel.domain.entity.Contact
import io.reactivex.Observable
import io.reactivex.Single

interface ContactsRepository {

    fun getAllContacts(): Single<List<Contact>>

    fun selectedContact() : Observable<Contact>

    fun selectContact(contact: Contact)

    fun getContactPhone(contactUri: Uri) : Single<String>
}
