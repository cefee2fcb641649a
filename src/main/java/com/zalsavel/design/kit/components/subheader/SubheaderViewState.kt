/*
 * Holds the data for one subheader: its texts, clickability, arrow toggle state and display mode.
 */
package com.zalsavel.design.kit.components.subheader

public data class SubheaderViewState(
    val textStart: CharSequence,
    val isClickable: Boolean,
    val textEnd: CharSequence? = null,
    val toggled: Boolean = false,
    val mode: SubheaderMode
)
