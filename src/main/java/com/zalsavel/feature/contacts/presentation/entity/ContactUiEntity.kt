/*
 * Holds one contact's display fields for a list row, with an optional image location.
 */
package com.zalsavel.feature.contacts.presentation.entity

data class ContactUiEntity(
    val contactId: Long,
    val imageUri: String?,
    val fullName: String,
    val phoneNumber: String
)
