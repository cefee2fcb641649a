/*
 * Returns a copy with isExpanded flipped; the other fields keep their values.
 */
package com.zalsavel.uicomponent.feature.nds

fun NdsViewState.toggle(): NdsViewState {
    return copy(isExpanded = !isExpanded)
}
