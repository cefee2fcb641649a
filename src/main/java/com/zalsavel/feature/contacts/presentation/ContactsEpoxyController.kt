/*
 * Renders grouped contacts as an Epoxy list: for each group, a tinted letter header, then one row
 * per contact with dividers between rows. Tapping a row passes that contact to the callback given
 * at construction. isStickyHeader treats every ExtendedTextViewModel_ as sticky, which pins the
 * letter headers while scrolling.
 */
package com.zalsavel.feature.contacts.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.contacts.R
import com.zalsavel.feature.contacts.presentation.entity.ContactUiEntity
import com.zalsavel.feature.contacts.presentation.entity.GroupedContactsUiEntity
import com.zalsavel.feature.contacts.presentation.uicomponent.ContactViewModel_
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces

class ContactsEpoxyController(
    private val onContactSelected: (ContactUiEntity) -> Unit
) : TypedEpoxyController<GroupedContactsUiEntity>() {

    private fun buildDivider(viewId: String) {
        divider("divider_$viewId", ViewSpaces(64))
    }

    private fun buildHeader(title: String) {
        add(ExtendedTextViewModel_().apply {
            // The id comes from the title, so groups with distinct letters get distinct header
            // ids.
            id("header_$title")
            title(title)
            padding(ViewSpaces(16, 12))
            textColorAttr(android.R.attr.textColorHint)
            backgroundColorRes(R.color.light_blue)
        })
    }

    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is ExtendedTextViewModel_
    }

    override fun buildModels(contacts: GroupedContactsUiEntity) {
        contacts.groups.forEach { (letter, contacts) ->
            buildHeader(letter)
            contacts.forEachIndexed { index, contact ->
                add(ContactViewModel_().apply {
                    // Adding the index keeps ids apart when the same contactId appears twice in a
                    // group.
                    id("contact_${contact.contactId}_$index")
                    contact(contact)
                    selectionListener { onContactSelected(contact) }
                })
                // Dividers go only between rows, so a group of three contacts gets two dividers
                // and none after its last row.
                if (index != contacts.lastIndex) {
                    buildDivider("${contact.contactId}_$index")
                }
            }
        }
    }
}
