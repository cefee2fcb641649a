/*
 * Adds an error model with a retry callback to an Epoxy controller.
 */
package com.zalsavel.uicomponent.epoxy

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.error.ErrorViewModel_

fun EpoxyController.renderError(
    id: String,
    @StringRes title: Int? = R.string.something_wrong,
    @StringRes description: Int? = null,
    action: () -> Unit
) {
    add(
        ErrorViewModel_()
            .id(id)
            .apply {
                // A null title or description leaves that prop unset on the model, so the view's
                // fallback string shows instead.
                title?.let { this.title(it) }
                description?.let { this.description(it) }
            }
            .errorButtonListener(action)
    )
}
