/*
 * Wraps up to three Kotlin lambdas in a TextWatcher, attaches it to the TextView and returns the
 * watcher. Callbacks left unset fall back to no-op defaults, so a caller can pass only
 * afterTextChanged, for example.
 */
package com.zalsavel.legacy.app.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

inline fun TextView.addTextChangedListener(
    crossinline beforeTextChanged: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    crossinline onTextChanged: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    crossinline afterTextChanged: (editable: Editable?) -> Unit = { }
): TextWatcher {
    // crossinline is required because the lambdas are invoked from inside this object rather than
    // directly in the inlined body.
    val listener = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = afterTextChanged.invoke(editable)
        
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(text, start, count, after)
        }
        
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(text, start, before, count)
        }
    }
    // This resolves to TextView's own member method, since a member taking a TextWatcher wins over
    // this extension.
    addTextChangedListener(listener)
    // Returning the watcher lets the caller detach it later with removeTextChangedListener.
    return listener
}
