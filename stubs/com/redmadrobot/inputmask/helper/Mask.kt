// Stand-in for input-mask-android (com.redmadrobot.inputmask), which no registry here serves.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

/**
 * A mask such as "[0000] [0000]" or "[00]/[00]": inside brackets 0 is a required digit, 9 an
 * optional digit, A/a a required/optional letter, _/- a required/optional letter or digit; outside
 * brackets a character is written as it is.
 */
class Mask(format: String) {

    private class Slot(val literal: Char?, val required: Boolean, val accepts: (Char) -> Boolean)

    private val slots: List<Slot> = parse(format)

    data class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    /** Fills the mask with the characters of [text] that fit, in order; other characters are dropped. */
    fun apply(text: CaretString, autocomplete: Boolean = true): Result {
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        val pending = StringBuilder()
        val input = text.string
        var index = 0
        var ranOut = false
        for (slot in slots) {
            if (slot.literal != null) {
                pending.append(slot.literal)
                if (input.getOrNull(index) == slot.literal) index++
                continue
            }
            while (index < input.length && !slot.accepts(input[index])) index++
            if (index >= input.length) {
                ranOut = true
                break
            }
            formatted.append(pending).append(input[index])
            pending.clear()
            extracted.append(input[index])
            index++
        }
        // Literals that follow the last character typed are written when the mask autocompletes.
        if (!ranOut || (autocomplete && extracted.isNotEmpty())) formatted.append(pending)
        val filledRequired = extracted.length >= slots.count { it.literal == null && it.required }
        return Result(CaretString(formatted.toString()), extracted.toString(), filledRequired)
    }

    /** The mask with a sample character in each slot, e.g. "00/00". */
    fun placeholder(): String = slots.joinToString("") {
        (it.literal ?: if (it.accepts('0')) '0' else 'a').toString()
    }

    companion object {
        fun getOrCreate(format: String): Mask = Mask(format)

        private fun parse(format: String): List<Slot> {
            val slots = mutableListOf<Slot>()
            var inBrackets = false
            for (c in format) {
                when {
                    c == '[' -> inBrackets = true
                    c == ']' -> inBrackets = false
                    !inBrackets -> slots += Slot(c, true) { false }
                    c == '0' -> slots += Slot(null, true) { it.isDigit() }
                    c == '9' -> slots += Slot(null, false) { it.isDigit() }
                    c == 'A' -> slots += Slot(null, true) { it.isLetter() }
                    c == 'a' -> slots += Slot(null, false) { it.isLetter() }
                    c == '_' -> slots += Slot(null, true) { it.isLetterOrDigit() }
                    c == '-' -> slots += Slot(null, false) { it.isLetterOrDigit() }
                    else -> slots += Slot(c, true) { false }
                }
            }
            return slots
        }
    }
}
