package com.zalsavel.uicomponent.layout

/**
 * Listener of an [ExpandableLayout]'s expansion, from 0 (collapsed) to 1 (expanded).
 */
interface OnExpansionUpdateListener {
    fun invoke(expansion: Float)
}
