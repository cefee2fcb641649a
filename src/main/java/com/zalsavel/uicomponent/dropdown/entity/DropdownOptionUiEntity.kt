/*
 * Holds one dropdown choice as an id paired with its display title.
 */
package com.zalsavel.uicomponent.dropdown.entity

data class DropdownOptionUiEntity(
    val id: String,
    val title: String
) {
    override fun toString(): String {
        return "DropdownOptionUiEntity(id=${id}, title=${title})"
    }
}
