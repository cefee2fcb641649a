// Stand-in for input-mask-android's model (not served): a text with the position of its caret.
package com.redmadrobot.inputmask.model

data class CaretString(
    val string: String,
    val caretPosition: Int = string.length,
    val caretGravity: CaretGravity = CaretGravity.FORWARD(true)
) {

    sealed class CaretGravity {
        /** Caret moves forward while typing; with [autocomplete] the next fixed characters are added. */
        class FORWARD(val autocomplete: Boolean) : CaretGravity() {
            constructor(autoskip: Boolean, @Suppress("UNUSED_PARAMETER") unused: Unit = Unit) : this(autocomplete = autoskip)
        }

        /** Caret moves backward while deleting. */
        class BACKWARD(val autoskip: Boolean) : CaretGravity()
    }
}
