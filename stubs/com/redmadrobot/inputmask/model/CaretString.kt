// Stand-in for input-mask-android (com.redmadrobot.inputmask), which no registry here serves.
package com.redmadrobot.inputmask.model

/** A text with the position of the caret in it. */
data class CaretString(val string: String, val caretPosition: Int = string.length)
