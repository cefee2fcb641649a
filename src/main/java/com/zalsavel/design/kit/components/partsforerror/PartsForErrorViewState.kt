/*
 * Holds the full content for one error block; only isFullScreen has a default, so every other
 * field must be passed.
 */
package com.zalsavel.design.kit.components.partsforerror

import com.zalsavel.library.resources.TextResource

public data class PartsForErrorViewState(
    val title: TextResource,
    val description: TextResource,
    val buttonText: TextResource,
    val colorSchema: ErrorColorSchema,
    val isFullScreen: Boolean = false,
    val isIconVisible: Boolean,
)
