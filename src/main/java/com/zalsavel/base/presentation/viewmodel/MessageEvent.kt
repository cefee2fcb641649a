/*
 * Neutral message event whose TextResource constructor is private, so it can only be built from
 * plain text or a string resource id.
 */
package com.zalsavel.base.presentation.viewmodel

import androidx.annotation.StringRes
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toTextResource

data class MessageEvent private constructor(val messageResource: TextResource) : Event {

    constructor(message: String) : this(message.toTextResource())
    constructor(@StringRes message: Int) : this(message.toTextResource())
}
