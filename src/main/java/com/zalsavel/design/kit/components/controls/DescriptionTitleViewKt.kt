@file:JvmName("DescriptionTitleViewKt")

package com.zalsavel.design.kit.components.controls

/**
 * Mirrors DescriptionTitleView.state below. Both must map the same fields.
 */
fun DescriptionTitleViewModelBuilder.state(state: DescriptionTitleViewState) {
    apply {
        iconEnd(
            IconViewState(
                iconRes = state.endIcon?.drawableRes, iconColorAttr = state.endIcon?.colorAttrRes
            )
        )
        iconStart(
            IconViewState(
                iconRes = state.startIcon?.drawableRes,
                symbol = state.imageSymbol,
                symbolColorAttr = state.symbolColorAttr,
                iconColorAttr = state.startIcon?.colorAttrRes
            )
        )
        iconStartSize(state.startIcon?.sizeDp)
        title(state.title)
        description(state.description)
        startImageFromUrl(state.imageUrl)
    }
}

/**
 * Call order matters: setStartImageFromUrl runs after setIconStart so a URL can show the container
 * that a null startIcon had hidden.
 */
fun DescriptionTitleView.state(state: DescriptionTitleViewState) {
    setIconEnd(
        IconViewState(
            iconRes = state.endIcon?.drawableRes, iconColorAttr = state.endIcon?.colorAttrRes
        )
    )
    setIconStart(
        IconViewState(
            iconRes = state.startIcon?.drawableRes,
            symbol = state.imageSymbol,
            symbolColorAttr = state.symbolColorAttr,
            iconColorAttr = state.startIcon?.colorAttrRes
        )
    )
    setIconStartSize(state.startIcon?.sizeDp)
    setTitle(state.title)
    setDescription(state.description)
    setStartImageFromUrl(state.imageUrl)
}
