/*
 * Forwards each contact passed to set on to current getLive subscribers without storing it.
 */
package com.zalsavel.feature.data.storage.contacts

import com.zalsavel.domain.entity.Contact

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

internal class SelectedContactInMemoryStorage @Inject constructor() : SelectedContactStorage {

    /**
     * A PublishSubject does not replay, so subscribers added after set miss earlier contacts.
     */
    private val subject = PublishSubject.create<Contact>()

    override fun getLive(): Observable<Contact> = subject

    override fun set(contact: Contact) {
        subject.onNext(contact)
    }
}
