/*
 * Copies an InfoAlertViewState either onto a view directly or onto an Epoxy model builder, through
 * matching setters in the same order.
 */
@file:JvmName("InfoAlertViewKt")

package com.zalsavel.design.kit.components.infoalert

fun InfoAlertView.state(state: InfoAlertViewState) {
    // Text is set before the other props and uses whatever link listener is already assigned.
    setText(state.text)
    setTextColor(state.colorTextAttr)
    setIconStart(state.iconRes)
    setStartIconColor(state.iconColorAttr)
    setColorBackground(state.colorBackgroundAttr)
    setLoading(state.isLoading)
}

fun InfoAlertViewModelBuilder.state(state: InfoAlertViewState) {
    text(state.text)
    textColor(state.colorTextAttr)
    iconStart(state.iconRes)
    startIconColor(state.iconColorAttr)
    colorBackground(state.colorBackgroundAttr)
    loading(state.isLoading)
}
