/*
 * Holds the full contacts list, the grouped subset shown after search filtering, the progress
 * flag, and the search text, which is null before any search.
 */
package com.zalsavel.feature.contacts.presentation

import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.feature.contacts.presentation.entity.GroupedContactsUiEntity

data class ContactsViewState(
    val contacts: List<ContactUiEntity>,
    val displayedContacts: GroupedContactsUiEntity,
    val showModalProgress: Boolean,
    val searchString: String?
)
