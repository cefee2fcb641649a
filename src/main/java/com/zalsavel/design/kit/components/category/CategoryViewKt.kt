/*
 * Copies all six CategoryViewState fields into the matching Epoxy builder props, so one state
 * object configures a whole row.
 */
@file:JvmName("CategoryViewKt")

package com.zalsavel.design.kit.components.category

// Builder Extension Functions

public inline fun CategoryViewModelBuilder.state(
    state: CategoryViewState
) {
    title(state.title)
    amount(state.amount)
    percents(state.percents)
    categoryColor(state.colorInt)
    active(state.isActive)
    enabled(state.isEnabled)
}
