/*
 * Holds a button's text and its enabled and visible flags.
 */
package com.zalsavel.feature.presentation.scheme.entity

data class ButtonParamsUiEntity(
    val text: String,
    val isEnabled: Boolean,
    val isVisible: Boolean,
)
