/*
 * Extension helpers that return copies of ExpandableTextInputViewState with only the input, the
 * options or the expanded flag changed. Every other field carries over unchanged.
 */
@file:JvmName("ExpandableTextInputViewStateKt")

package com.zalsavel.uicomponent.input

import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle

fun ExpandableTextInputViewState.copyInputFormatted(text: String) = copy(
    input = input.copyFormatted(text)
)

fun ExpandableTextInputViewState.copyValidatedWithMask(text: String, isMaskFilled: Boolean) = copy(
    input = input.copy(
        text = text,
        style = if (text.isNotEmpty() && isMaskFilled) {
            TextInputStyle.Correct
        } else {
            TextInputStyle.Error()
        }
    )
)

fun ExpandableTextInputViewState.copyWithOptions(options: List<ExpandableTextInputOption>) = copy(options = options)

fun ExpandableTextInputViewState.toggle() = copy(expanded = !expanded)
