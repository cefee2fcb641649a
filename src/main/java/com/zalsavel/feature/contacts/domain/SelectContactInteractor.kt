/*
 * Records the chosen contact in SelectedContactStorage for later readers.
 */
package com.zalsavel.feature.contacts.domain

import com.zalsavel.domain.entity.Contact
import com.zalsavel.feature.data.storage.contacts.SelectedContactStorage
import javax.inject.Inject

class SelectContactInteractor @Inject constructor(
    private val selectedContactStorage: SelectedContactStorage
) {
    /**
     * The contact goes straight to storage without checks, and the storage decides what happens to
     * an earlier selection.
     */
    operator fun invoke(contact: Contact) {
        selectedContactStorage.set(contact)
    }
}
