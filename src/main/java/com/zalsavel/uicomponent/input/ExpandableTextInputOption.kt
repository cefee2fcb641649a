/*
 * Immutable value holding an option's title and an optional subtitle, which defaults to null.
 */
package com.zalsavel.uicomponent.input

data class ExpandableTextInputOption(
    val title: String,
    val subtitle: String? = null
)
