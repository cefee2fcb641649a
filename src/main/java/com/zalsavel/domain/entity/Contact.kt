/*
 * Holds one phone contact. Only the id and phone number are required.
 */
package com.zalsavel.domain.entity

data class Contact(
    val contactId: Long,
    val imageUri: String?,
    val fullName: String?,
    val phoneNumber: String
)
