/*
 * Immutable state of the phone-input screen: full and displayed contact lists, previous phone,
 * input-field state, progress flag, optional search string and permission status.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation

import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.uicomponent.input.TextInputViewState

data class ContactsPhoneInputViewState(
    val contacts: List<ContactUiEntity>,
    val displayedContacts: List<ContactUiEntity>,
    val previousPhone: String,
    val phoneInputState: TextInputViewState,
    val showModalProgress: Boolean,
    val searchString: String?,
    val hasContactsPermission: Boolean
)
