/*
 * Applies a PrimaryButtonState either straight to a PrimaryButton view or to an Epoxy model
 * builder, copying its theme, text, caps and enabled flag. Click listeners are not part of the
 * state and must be set separately.
 */
@file:JvmName("PrimaryButtonKt")

package com.zalsavel.design.kit.components.buttons.primary

fun PrimaryButton.setState(primaryButtonState: PrimaryButtonState) {
    setTheme(primaryButtonState.theme)
    setText(primaryButtonState.text)
    setAllCaps(primaryButtonState.isAllCaps)
    isEnabled = primaryButtonState.isEnabled
}

inline fun <T : PrimaryButtonModelBuilder> T.state(primaryButtonState: PrimaryButtonState): T = apply {
    theme(primaryButtonState.theme)
    text(primaryButtonState.text)
    allCaps(primaryButtonState.isAllCaps)
    enabled(primaryButtonState.isEnabled)
}
