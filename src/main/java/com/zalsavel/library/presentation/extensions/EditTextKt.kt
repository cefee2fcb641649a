@file:JvmName("EditTextKt")

package com.zalsavel.library.presentation.extensions

import android.widget.EditText
import kotlin.ranges.coerceAtLeast

/**
 * Only the listed action IDs are consumed; others return false so default editor handling still
 * runs.
 */
inline fun EditText.doOnEditorActions(vararg actionsIds: Int, crossinline listener: (Int) -> Unit) {
  this.setOnEditorActionListener { _, actionId, _ ->
    when {
      actionsIds.contains(actionId) -> {
        listener(actionId)
        true
      }
      else -> false
    }
  }
}

/**
 * Reports the full text after every change.
 */
fun EditText.setOnTextChangeListener(listener: (String) -> Unit) = addTextChangedListener(
  object : SimpleTextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      listener(s.toString())
    }
  })

/**
 * Keeps the caret at the same distance from the end, so reformatting before it does not shift it.
 * Example: length 5, caret 3 (2 from end); new length 6 puts the caret at 4.
 */
fun EditText.setTextSavingSelection(text: CharSequence) {
  val currentText = this.text?.toString()

  // Skipping equal text avoids moving the caret and firing text watchers again.
  if (currentText == text) {
    return
  }

  when {
    currentText.isNullOrEmpty() -> this.setText(text)
    else -> {
      val newText = text.toString()
      val length = when {
        // When the text is changed for a difference of NBSP followed by a regular
        // space as in 10,000.00 -> 10,000.00, the carat is placed on the left of the
        // last 0. There must be some platform rule here that if the character after
        // the intended return carat is a space then the carat is placed on that side
        // instead. Assume this behavior applies only if the characters before the
        // carat position (and positionStart if only the carat is changing) are
        // otherwise equal.
        currentText.replace("\u00a0", "") ==
            newText.replace("\u00a0", "") &&
            this.selectionStart + 1 < newText.length &&
            newText[this.selectionStart] == '\u00a0' -> this.length() - this.selectionStart + 1
        else -> this.length() - this.selectionStart
      }

      this.setText(text)
      // Clamped at 0 when the new text is shorter than the old distance from the end.
      this.setSelection((this.length() - length).coerceAtLeast(0))
    }
  }
}

fun EditText.updateText(text: CharSequence?) {
  this.setText(text)
  // Places the caret after the last character.
  this.setSelection(this.text.length)
}
