/*
 * Hides the whole constraint Group when the text is null or empty; otherwise it only sets the text
 * and leaves the group's visibility unchanged.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group

internal fun TextView.setTextOrHideIfEmpty(group: Group, text: String?) {
    if (text.isNullOrEmpty()) {
        group.visibility = View.GONE
    } else {
        this.text = text
    }
}
