/*
 * Holds the icon drawable, its tint attribute and the title for a tap-icon row.
 */
package com.zalsavel.design.kit.components.tapicon

data class TapIconViewState(
    val iconRes: Int,
    val iconColorAttr: Int,
    val title: String
)
