/*
 * Groups contacts by the first character of the name and tests whether any groups exist.
 */
package com.zalsavel.feature.contacts.presentation.entity

fun List<ContactUiEntity>.groupContactsByFirstCharacter() = GroupedContactsUiEntity(this) { uiEntity ->
    uiEntity.fullName.take(1)
}

fun GroupedContactsUiEntity.isEmpty(): Boolean =
    groups.isEmpty()
