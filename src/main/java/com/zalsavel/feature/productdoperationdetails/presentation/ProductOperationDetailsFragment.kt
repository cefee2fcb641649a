package com.zalsavel.feature.productdoperationdetails.presentation

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible

/**
 * Null or empty text hides the whole group; otherwise the group is shown and the text is set.
 */
private fun bindOptionalText(view: TextView, group: Group, text: String?) {
    text
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            group.isVisible = true
            view.text = it
        }
        ?: kotlin.run { group.isGone = true }
}
