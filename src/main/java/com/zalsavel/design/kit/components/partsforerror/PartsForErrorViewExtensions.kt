/*
 * Copies every field of a PartsForErrorViewState into the matching model props, so one state
 * object configures the whole view.
 */
@file:JvmName("PartsForErrorViewKt")

package com.zalsavel.design.kit.components.partsforerror

public fun PartsForErrorViewModelBuilder.state(
    state: PartsForErrorViewState,
) {
    title(state.title)
    description(state.description)
    actionText(state.buttonText)
    errorColorSchema(state.colorSchema)
    fullScreen(state.isFullScreen)
    iconVisible(state.isIconVisible)
}
