/*
 * Models an input field's look as one of three immutable variants, each saying whether to draw a
 * divider; only Error requires caption text, while Normal and Focus may omit it.
 */
package com.zalsavel.design.kit.components.input

import androidx.annotation.DrawableRes

sealed class InputState {

    abstract val showDivider: Boolean

    data class Normal(
        override val showDivider: Boolean = true,
        val captionText: String? = null,
        @DrawableRes val captionImageRes: Int? = null
    ) : InputState()

    data class Focus(
        override val showDivider: Boolean = true,
        val forceFocus: Boolean = true,
        val captionText: String? = null,
        @DrawableRes val captionImageRes: Int? = null
    ) : InputState()

    data class Error(
        override val showDivider: Boolean = true,
        val captionText: String,
        @DrawableRes val captionImageRes: Int? = null
    ) : InputState()
}
