/*
 * Gives TextWatcher no-op defaults, so implementers inside the module override only the callbacks
 * they need.
 */
package com.zalsavel.library.presentation.extensions

import android.text.Editable
import android.text.TextWatcher

internal interface SimpleTextWatcher : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
