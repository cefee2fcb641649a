/*
 * Immutable state bundling the inner text input, its option list and an expanded flag.
 */
package com.zalsavel.uicomponent.input

data class ExpandableTextInputViewState(
    val input: TextInputViewState,
    val options: List<ExpandableTextInputOption>,
    val expanded: Boolean
)
