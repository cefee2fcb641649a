/*
 * Describes a phone operator by id and name, with an optional icon URL.
 */
package com.zalsavel.legacy.model.app.scheme.other

data class PhoneOperator(
    val id: String,
    val name: String,
    val iconUrl: String?
)
