/*
 * Interface for publishing a selected contact and observing later selections.
 */
package com.zalsavel.feature.data.storage.contacts

import com.zalsavel.domain.entity.Contact

import io.reactivex.Observable

interface SelectedContactStorage {
    fun set(contact: Contact)
    fun getLive(): Observable<Contact>
}
