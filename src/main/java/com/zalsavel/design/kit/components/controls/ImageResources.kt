/*
 * Holds a placeholder drawable, an optional image url and an optional error drawable.
 */
package com.zalsavel.design.kit.components.controls

import com.zalsavel.library.resources.DrawableResource

data class ImageResources(
    val placeholder: DrawableResource?,
    val url: String? = null,
    val error: DrawableResource? = null
)
