/*
 * Maps rows of a contacts query cursor into domain values. getContact reads the columns listed in
 * contactProjection into a Contact whose last field is always empty. getPhone reads the columns in
 * phoneProjection into a pair of contact id and normalized number, so phones can be joined to
 * contacts by id.
 */
package com.zalsavel.feature.data.repository.contacts

import android.database.Cursor
import android.provider.ContactsContract
import com.zalsavel.base.data.storage.extensions.getLongValue
import com.zalsavel.base.data.storage.extensions.getStringValue
import com.zalsavel.domain.entity.Contact
import com.zalsavel.library.phone.convertToForeignPhone

val contactProjection = arrayOf(
    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
    ContactsContract.CommonDataKinds.Phone.NUMBER,
    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
    ContactsContract.CommonDataKinds.Photo.PHOTO_URI
)

val phoneProjection = arrayOf(
    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
    ContactsContract.CommonDataKinds.Phone.NUMBER
)

private fun String.filterDigits(): String {
    return this.filter { it.isDigit() }
}

fun Cursor.getContact(): Contact {
    val contactId = getLongValue(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
    val photoUri = getStringValue(ContactsContract.CommonDataKinds.Photo.PHOTO_URI)
    val name = getStringValue(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
    return Contact(contactId, photoUri, name, "")
}

fun Cursor.getPhone(): Pair<Long, String> {
    val contactId = getLongValue(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
    val phone = getStringValue(ContactsContract.CommonDataKinds.Phone.NUMBER).orEmpty()
    // A null number becomes "" first, and then every non-digit is dropped before
    // convertToForeignPhone runs. For example, "+7 (900) 123-45-67" becomes "79001234567".
    return Pair(contactId, phone.filterDigits().convertToForeignPhone().toString())
}
