/*
 * Turns a ContactsPhoneInputViewState into the Epoxy model list for the phone-input screen. Each
 * build adds a divider and the phone-or-name input. It then adds either the contact rows with
 * dividers between them, or a permission-request view when permission is missing. The constructor
 * callbacks are wired into these models, so user input and taps go back out to the owner.
 */
package com.zalsavel.feature.contacts.phoneinput.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.contacts.phoneinput.view.RequestContactsPermissionViewModel_
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.feature.contacts.presentation.uicomponent.ContactViewModel_
import com.zalsavel.library.presentation.extensions.gainFocusAndToggleKeyboard
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.input.TextInputModel_

class ContactsPhoneInputEpoxyController(
    private val phoneOrNameChangeListener: (phoneNumberOrName: String, isPhone: Boolean) -> Unit,
    private val phoneCustomOptionClickListener: () -> Unit,
    private val onContactSelected: (ContactUiEntity) -> Unit,
    private val onContactsPermissionRequested: () -> Unit
) : TypedEpoxyController<ContactsPhoneInputViewState>() {
  /**
   * The "divider_" prefix keeps divider ids apart from the input, contact and permission model
   * ids.
   */
  private fun buildDivider(viewId: String) = divider("divider_$viewId")
  override fun buildModels(state: ContactsPhoneInputViewState) {
    // Number Input
    buildDivider("phone_or_name")
    // onBind runs every time this model is bound, so focus and the keyboard toggle repeat on each
    // rebind, not just the first.
    add(TextInputModel_().apply {
      id("input_phone_or_name")
      formattedChangeListener(phoneOrNameChangeListener)
      customOptionClickListener(phoneCustomOptionClickListener)
      state(state.phoneInputState)
      // Show keyboard automatically
      onBind { _, view, _ -> view.gainFocusAndToggleKeyboard() }
    })
    if (state.hasContactsPermission) {
      // Contact List
      state.displayedContacts.forEachIndexed { index, contact ->
        add(ContactViewModel_().apply {
          // The index keeps ids unique when contacts share an id. For example, contactId 7 at
          // indexes 0 and 3 gives "contact_7_0" and "contact_7_3".
          id("contact_${contact.contactId}_$index")
          contact(contact)
          // Each listener captures the contact of its own row.
          selectionListener { onContactSelected(contact) }
        })
        // No divider follows the last row. Three contacts get dividers after indexes 0 and 1, and
        // an empty list adds nothing.
        if (index != state.displayedContacts.lastIndex)
          buildDivider("${contact.contactId}_$index")
      }
    } else {
      // Request permission layout
      add(RequestContactsPermissionViewModel_().apply {
        id("request_contacts_permission_view")
        clickListener(onContactsPermissionRequested)
      })
    }
  }


}
