/*
 * Groups contacts by a key function once, at construction, and keeps the groups sorted by key.
 */
package com.zalsavel.feature.contacts.presentation.entity

data class GroupedContactsUiEntity(
    val contacts: List<ContactUiEntity>,
    private val grouping: (ContactUiEntity) -> String
) {

    val groups: List<Map.Entry<String, List<ContactUiEntity>>> =
        contacts.groupBy(grouping).entries.sortedBy { it.key }
}
