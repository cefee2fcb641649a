/*
 * Copies all six SearchBarState fields onto an Epoxy model builder or a SearchBar view, so one
 * state object drives both.
 */
package com.zalsavel.design.kit.components.search

inline fun SearchBarModelBuilder.state(state: SearchBarState) {
    editing(state.isEditing)
    textGravity(state.textGravity)
    palette(state.palette)
    maxLength(state.maxLength)
    hint(state.hint)
    query(state.query)
}

inline fun SearchBar.state(state: SearchBarState) {
    isEditing = state.isEditing
    textGravity = state.textGravity
    palette = state.palette
    maxLength = state.maxLength
    setHint(state.hint)
    setQuery(state.query)
}
