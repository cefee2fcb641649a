/*
 * Copies a TextFieldViewState onto a view or an Epoxy model builder, one field at a time. Each
 * copy runs inside run, so the state's properties are read as plain names.
 */
@file:JvmName("TextFieldViewKt")

package com.zalsavel.design.kit.components.textfield

fun TextFieldView.state(state: TextFieldViewState) {
    state.run {
        setTextContent(text)
        showBullet(showBullet)
        setTextAppearance(textAppearanceRes)
        setColorAttr(textColorAttrRes)
    }
}

fun TextFieldViewModelBuilder.state(state: TextFieldViewState) {
    state.run {
        textContent(text)
        showBullet(showBullet)
        textAppearance(textAppearanceRes)
        colorAttr(textColorAttrRes)
    }
}
