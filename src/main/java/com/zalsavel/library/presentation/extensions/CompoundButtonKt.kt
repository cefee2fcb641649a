@file:JvmName("CompoundButtonKt")

package com.zalsavel.library.presentation.extensions

import android.widget.CompoundButton

/**
 * Run [action] when checked state of this [CompoundButton] is changed.
 * See [setOnCheckedChangeListener] for the semantics.
 *
 * @return The added listener for possible removing or saving.
 */
fun CompoundButton.doOnCheckedChange(
    action: (isChecked: Boolean) -> Unit
): CompoundButton.OnCheckedChangeListener =
    CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        action(isChecked)
    }.also {
        // A CompoundButton holds one checked-change listener, so this replaces any listener set
        // earlier.
        setOnCheckedChangeListener(it)
    }
