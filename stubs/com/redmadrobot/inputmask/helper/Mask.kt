// Stand-in for input-mask-android's Mask (not served). The format holds fixed text and groups:
// in [ ] 0/9 = required/optional digit, A/a = letter, _/- = letter or digit, or a custom
// Notation's character; { } holds characters that are fixed and also part of the value; outside
// the brackets characters are only shown. `\` escapes the next character.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

class Compiler {
    class FormatError(message: String) : Exception(message)
}

open class Mask(val format: String, private val customNotations: List<Notation> = emptyList()) {

    private sealed class State {
        class Value(val placeholder: Char, val optional: Boolean, val accepts: (Char) -> Boolean) : State()
        class Free(val char: Char) : State()
        class Fixed(val char: Char) : State()
    }

    data class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean
    )

    private val states: List<State> = compile(format)

    private fun compile(format: String): List<State> {
        val result = mutableListOf<State>()
        var group: Char? = null
        var escaped = false
        for (c in format) {
            when {
                escaped -> {
                    result += if (group == '[') valueState(c) else if (group == '{') State.Fixed(c) else State.Free(c)
                    escaped = false
                }
                c == '\\' -> escaped = true
                c == '[' || c == '{' -> {
                    if (group != null) throw Compiler.FormatError("nested group in $format")
                    group = c
                }
                c == ']' || c == '}' -> {
                    if (group == null || (group == '[') != (c == ']')) throw Compiler.FormatError("unbalanced $c in $format")
                    group = null
                }
                group == '[' -> result += valueState(c)
                group == '{' -> result += State.Fixed(c)
                else -> result += State.Free(c)
            }
        }
        if (group != null) throw Compiler.FormatError("unclosed group in $format")
        return result
    }

    private fun valueState(c: Char): State {
        customNotations.firstOrNull { it.character == c }?.let { n ->
            return State.Value(c, n.isOptional) { it in n.characterSet }
        }
        // The library also takes an ellipsis after a value character inside square brackets, which
        // lets that character repeat for text of any length; this stub has no case for it and
        // throws FormatError instead.
        return when (c) {
            '0' -> State.Value('0', false, Char::isDigit)
            '9' -> State.Value('0', true, Char::isDigit)
            'A' -> State.Value('a', false, Char::isLetter)
            'a' -> State.Value('a', true, Char::isLetter)
            '_' -> State.Value('-', false, Char::isLetterOrDigit)
            '-' -> State.Value('-', true, Char::isLetterOrDigit)
            else -> throw Compiler.FormatError("unknown character $c in $format")
        }
    }

    open fun apply(text: CaretString): Result {
        val input = text.string
        val formatted = StringBuilder()
        val extracted = StringBuilder()
        var affinity = 0
        var caret = -1
        var i = 0
        var s = 0
        while (s < states.size && i < input.length) {
            if (i >= text.caretPosition && caret < 0) caret = formatted.length
            val c = input[i]
            when (val state = states[s]) {
                is State.Free -> {
                    formatted.append(state.char)
                    if (c == state.char) { i++; affinity++ } else affinity--
                    s++
                }
                is State.Fixed -> {
                    formatted.append(state.char)
                    extracted.append(state.char)
                    if (c == state.char) { i++; affinity++ } else affinity--
                    s++
                }
                is State.Value -> when {
                    state.accepts(c) -> { formatted.append(c); extracted.append(c); i++; s++; affinity++ }
                    state.optional -> s++
                    else -> { i++; affinity-- }
                }
            }
        }
        affinity -= input.length - i
        val gravity = text.caretGravity
        if (gravity is CaretString.CaretGravity.FORWARD && gravity.autocomplete) {
            while (s < states.size) {
                when (val state = states[s]) {
                    is State.Free -> formatted.append(state.char)
                    is State.Fixed -> { formatted.append(state.char); extracted.append(state.char) }
                    is State.Value -> break
                }
                s++
            }
        }
        val complete = states.drop(s).none { it is State.Value && !it.optional }
        if (caret < 0) caret = formatted.length
        return Result(CaretString(formatted.toString(), caret, gravity), extracted.toString(), affinity, complete)
    }

    fun placeholder(): String = states.joinToString("") {
        when (it) {
            is State.Value -> it.placeholder.toString()
            is State.Free -> it.char.toString()
            is State.Fixed -> it.char.toString()
        }
    }

    fun acceptableTextLength(): Int = states.count { !(it is State.Value && it.optional) }
    fun totalTextLength(): Int = states.size
    fun acceptableValueLength(): Int = states.count { it is State.Fixed || (it is State.Value && !it.optional) }
    fun totalValueLength(): Int = states.count { it !is State.Free }

    companion object Factory {
        private val cache = HashMap<Pair<String, List<Notation>>, Mask>()

        fun getOrCreate(format: String, customNotations: List<Notation> = emptyList()): Mask =
            synchronized(cache) { cache.getOrPut(format to customNotations) { Mask(format, customNotations) } }
    }
}

/**
 * The library also offers CAPACITY and EXTRACTED_VALUE_CAPACITY strategies; this stub has only
 * these two.
 */
enum class AffinityCalculationStrategy {
    WHOLE_STRING,
    PREFIX;

    fun calculateAffinityOfMask(mask: Mask, text: CaretString): Int = when (this) {
        WHOLE_STRING -> mask.apply(text).affinity
        PREFIX -> mask.apply(text).formattedText.string.commonPrefixWith(text.string).length
    }
}
