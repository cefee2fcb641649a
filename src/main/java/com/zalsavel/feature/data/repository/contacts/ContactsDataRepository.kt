/*
 * Reads device contacts and their phone numbers from the Android contacts provider and merges them
 * into one entry per phone number. Contacts and phones come from two separate queries run through
 * safeSequence, which are then zipped and joined by contact ID. It also resolves a single number
 * from a picked contact URI, and stores or observes the user's selected contact.
 */
package com.zalsavel.feature.data.repository.contacts

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.zalsavel.base.data.storage.extensions.safeSequence
import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.data.storage.contacts.SelectedContactStorage
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ContactsDataRepository @Inject constructor(
    private val contentResolver: ContentResolver,
    private val selectedContactStorage: SelectedContactStorage
) : ContactsRepository {

    /**
     * There is no selection or sort order, so every data row is read. Duplicates are removed
     * afterwards by DistinctContactsCollector.
     */
    private fun queryContactRows(resolver: ContentResolver): Cursor? = resolver.query(
        ContactsContract.Data.CONTENT_URI,
        contactProjection,
        null,
        null,
        null
    )

    private fun loadContacts(): Single<List<Contact>> = Single.fromCallable {
        queryContactRows(contentResolver)
            .safeSequence(ContactRowMapper, DistinctContactsCollector)
    }

    private fun queryPhoneRows(resolver: ContentResolver): Cursor? = resolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        phoneProjection,
        null,
        null,
        null
    )

    private fun loadPhonesByContact(): Single<Map<Long, List<String>>> = Single.fromCallable {
        queryPhoneRows(contentResolver)
            .safeSequence(PhoneRowMapper, PhonesByContactGrouper)
    }

    private fun Contact.withPhone(phone: String) = copy(phoneNumber = phone)

    private fun queryPhoneNumber(uri: Uri): String? = contentResolver
        .query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)
        ?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                it.getString(columnIndex)
            } else {
                null
            }
        }

    /**
     * A contact with phones A and B becomes two entries. A contact with no phone entry is dropped,
     * and so is any entry whose number is blank. The result is sorted by full name.
     */
    private fun combineContacts(
        contacts: List<Contact>,
        phones: Map<Long, List<String>>
    ): List<Contact> {
        return contacts
            .flatMap { contact ->
                val phoneNumbers = phones[contact.contactId].orEmpty()
                phoneNumbers.map { contact.withPhone(it) }
            }
            .filter(PhoneNumberPresentFilter)
            .distinct()
            .sortedBy { it.fullName }
    }

    /**
     * combineContacts runs only after both queries succeed. If either query fails, the whole
     * Single fails.
     */
    override fun getAllContacts(): Single<List<Contact>> = Single.zip(
        loadContacts(),
        loadPhonesByContact(),
        ::combineContacts
    )

    /**
     * Throws if the URI gives no row or a null number, so the Single errors instead of emitting
     * null.
     */
    override fun getContactPhone(contactUri: Uri): Single<String> = Single.fromCallable {
        queryPhoneNumber(contactUri)
            ?: throw IllegalStateException("Number not found")
    }

    override fun selectContact(contact: Contact) {
        selectedContactStorage.set(contact)
    }

    override fun selectedContact(): Observable<Contact> = selectedContactStorage.getLive()
}
