/*
 * Settings for a search bar. By default it is not editing, maxLength is -1 and the query is
 * TextResource.EMPTY.
 */
package com.zalsavel.design.kit.components.search

import com.zalsavel.library.resources.TextResource

data class SearchBarState(
    val textGravity: SearchBar.TextGravity,
    val palette: SearchBar.Palette,
    val hint: TextResource,
    val isEditing: Boolean = false,
    val maxLength: Int = -1,
    val query: TextResource = TextResource.EMPTY,
)
