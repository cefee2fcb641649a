/*
 * Converts contacts between the UI entity and the domain Contact, copying each field across.
 */
package com.zalsavel.feature.contacts.presentation.entity

import com.zalsavel.domain.entity.Contact
import com.zalsavel.library.phone.formatPhone

fun ContactUiEntity.toDomainEntity(): Contact =
    Contact(
        contactId = contactId,
        imageUri = imageUri,
        fullName = fullName,
        phoneNumber = phoneNumber.formatPhone()
    )

fun Contact.toUiEntity(): ContactUiEntity =
    ContactUiEntity(
        contactId = contactId,
        imageUri = imageUri,
        fullName = fullName.orEmpty(),
        phoneNumber = phoneNumber
    )
