/*
 * Copies a SubheaderViewState onto an Epoxy model builder and returns the same builder for
 * chaining. Colours, text style and visibilities come from the state's mode; the texts,
 * clickability and toggled flag come from the state itself.
 */
@file:JvmName("SubheaderViewKt")

package com.zalsavel.design.kit.components.subheader

public fun <T : SubheaderViewModelBuilder> T.state(state: SubheaderViewState): T = apply {
    backgroundColorAttr(state.mode.colorBackgroundAttr)
    titleTextAppearance(state.mode.startTextAppearanceAttrRes)
    titleTextColorAttr(state.mode.colorStartTextAttr)
    textEndColorAttr(state.mode.textEndColorAttr)
    textStartVisibility(state.mode.startTextVisibility)
    textEndVisibility(state.mode.endTextVisibility)
    arrowStartVisibility(state.mode.startArrowVisibility)
    arrowEndVisibility(state.mode.endArrowVisibility)
    loadingVisibility(state.mode.loadingIsVisible)
    textStart(state.textStart)
    textEnd(state.textEnd)
    rootClickable(state.isClickable)
    // Called last in this chain, after both arrow visibilities have been set on the builder.
    toggle(state.toggled)
}
