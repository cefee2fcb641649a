package com.zalsavel.feature.chat.presentation.util

import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment

/**
 * Returns the attribute's resource id, or android.R.color.black if it has none or
 * when the fragment has no context.
 */
fun Fragment.getColorFromAttr(@AttrRes attrColor: Int): Int {
    return context?.obtainStyledAttributes(intArrayOf(attrColor))
        ?.let {
            val color = it.getResourceId(0, android.R.color.black)
            it.recycle()
            color
        }
        ?: android.R.color.black
}
