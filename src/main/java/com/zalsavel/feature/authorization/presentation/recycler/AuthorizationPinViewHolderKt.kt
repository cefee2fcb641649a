@file:JvmName("AuthorizationPinViewHolderKt")

package com.zalsavel.feature.authorization.presentation.recycler

import android.graphics.Rect
import com.zalsavel.feature.authorization.R

// Fits the item into the visible window area, leaving room for the button below it.
internal fun AuthorizationPinViewHolder.adjustHeightToVisibleFrame() {
    val rect = Rect()
    // The visible frame excludes areas covered by system decorations.
    itemView.getWindowVisibleDisplayFrame(rect)
    val displayHeight = rect.height()
    val buttonHeight = itemView.context.resources.getDimensionPixelSize(R.dimen.authorization_useful_button_height)
    // For example, a 1920 px visible frame and a 160 px button give an item height of 1760 px.
    itemView.layoutParams.height = displayHeight - buttonHeight
    itemView.requestLayout()
}
