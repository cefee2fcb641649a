/*
 * Immutable UI state for one family member: a display name, an optional image with a required
 * placeholder drawable, and loading and enabled flags.
 */
package com.zalsavel.feature.myfamily.presentation.views

import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.library.resources.TextResource

data class FamilyMemberViewState(
    val name: TextResource,
    val image: Image? = null,
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true
) {
    data class Image(
        val url: String? = null,
        val placeholder: DrawableResource
    )
}
