/*
 * Copies every field of a TitleDescriptionViewState into the matching Epoxy model builder prop and
 * returns the same builder, so a whole row state can be applied in one chained call.
 */
package com.zalsavel.design.kit.components.controls

fun <T : TitleDescriptionViewModelBuilder> T.state(state: TitleDescriptionViewState): T = apply {
    title(state.title)
    description(state.description)
    descriptionMovementMethodType(state.descriptionMovementMethodType)
    startIcon(state.startIcon)
    iconStartColorAttr(state.startIconColorAttrRes)
    iconStartText(state.imageSymbol)
    iconStartSize(state.startIconSize)
    iconEndDrawableRes(state.endIconRes)
    iconEndColorAttr(state.endIconColorAttrRes)
    loadingMode(state.loadingMode)
    infoMode(state.infoMode)
    info(state.infoState)
}
