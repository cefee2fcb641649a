/*
 * Applies a TapIconViewState either to an Epoxy model builder or directly to a view, mapping the
 * same three fields.
 */
@file:JvmName("TapIconViewKt")

package com.zalsavel.design.kit.components.tapicon

fun TapIconViewModelBuilder.state(state: TapIconViewState) {
    title(state.title)
    icon(state.iconRes)
    iconColorAttr(state.iconColorAttr)
}

fun TapIconView.state(state: TapIconViewState) {
    setTitle(state.title)
    setIcon(state.iconRes)
    setIconColorAttr(state.iconColorAttr)
}
