/*
 * Wraps an error message as a TextResource event, which secondary constructors build from plain
 * text or from a string resource id.
 */
package com.zalsavel.base.presentation.viewmodel

import androidx.annotation.StringRes
import com.zalsavel.library.resources.TextResource
import com.zalsavel.library.resources.toTextResource

data class ErrorMessageEvent(val errorMessageResource: TextResource) : Event {

    constructor(errorMessage: String) : this(errorMessage.toTextResource())
    constructor(@StringRes errorMessage: Int) : this(errorMessage.toTextResource())
}
