/*
 * Builds and checks input masks for the inputmask library, using one shared set of custom
 * notations. Bracketed '-' and '_' placeholders are first rewritten into the '*' and '.' notations
 * by replaceDefaultMaskSymbols, which both asAnySymbolsMask and maskListener run before they build
 * a mask. pickMask chooses between a primary format and affine formats by comparing whole-string
 * affinity. The String predicates apply a mask to a value and test whether the result is complete.
 */
package com.zalsavel.library.extensions

import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation
import timber.log.Timber

/**
 * Extension module. InputMaskUtils contains methods which associated with
 * process data mask.
 */
fun String.asAnySymbolsMask(): Mask =
    Mask(
            format = replaceDefaultMaskSymbols(),
            customNotations = defaultCustomNotations
    )

/**
 * Replaces '-' and '_' symbols inside brackets with the '*' and '.' inputmask notations,
 * splitting bracket groups where the notation changes
 */
fun String.replaceDefaultMaskSymbols(): String {
    // resultMask collects finished output, while symbolsBufer holds the current run of either
    // literal text or one kind of converted placeholder.
    val resultMask = StringBuilder()
    val symbolsBufer = StringBuilder()

    // Flushes the buffer into resultMask, wrapping it in brackets when it was a bracketed group,
    // then empties it so the next run starts fresh.
    fun appendAndClear(buffer: StringBuilder, insertBrackets: Boolean) {
        if (insertBrackets) {
            symbolsBufer.insert(0, '[')
            symbolsBufer.insert(symbolsBufer.length, ']')
        }

        resultMask.append(buffer)
        buffer.setLength(0)
    }

    var insideBrackets = false

    this.forEach {
        when (it) {
            '[' -> {
                // Literal text read before '[' is flushed without brackets, so it stays outside
                // the new group.
                appendAndClear(symbolsBufer, false)
                insideBrackets = true
            }
            ']' -> {
                appendAndClear(symbolsBufer, true)
                insideBrackets = false
            }
            else -> {
                if (insideBrackets) {
                    val symbol = it.toMaskSymbol()
                    // Inside brackets one group holds only one notation, so a change of symbol
                    // closes the current run as its own group; for example, "[--__]" becomes
                    // "[**][..]".
                    if (symbolsBufer.isNotEmpty() && symbolsBufer.last() != symbol) {
                        appendAndClear(symbolsBufer, true)
                        symbolsBufer.append(symbol)
                    } else {
                        symbolsBufer.append(symbol)
                    }
                } else {
                    // Outside brackets every character, including '-' and '_', is copied
                    // unchanged.
                    symbolsBufer.append(it)
                }
            }
        }
    }
    // Flushes any literal text left after the last group.
    appendAndClear(symbolsBufer, false)

    return resultMask.toString()
}

/**
 * '-' maps to the optional any-symbol notation '*' and '_' maps to the required one '.'; other
 * characters, such as '0', pass through unchanged.
 */
private fun Char.toMaskSymbol(): Char = when (this) {
    '-' -> '*'
    '_' -> '.'
    else -> this
}

/**
 * Scores how well this mask fits the whole string, and pickMask compares these scores.
 */
private fun Mask.affinity(string: CaretString): Int =
    AffinityCalculationStrategy.WHOLE_STRING.calculateAffinityOfMask(this, string)

/**
 * @return true if string contains a mask of <br>
 * [.]
 * or
 * [*]
 * mask contain a combination of other symbols
 */
fun String.isMaskContainAnySymbolCustomNotation(): Boolean {
    // True only when the string starts with '[', ends with ']' and holds '.' or '*' anywhere, so
    // "[0.]" gives true while "[000]" and "0." give false.
    val bracketsFound =
        startsWith(MASK_SYMBOL_START) &&
                endsWith(MASK_SYMBOL_END)
    val maskSymbolsOnly = filter { it != MASK_SYMBOL_START && it != MASK_SYMBOL_END }
    val anySymbolFound =
        maskSymbolsOnly.any { it == MASK_SYMBOL_ANY || it == MASK_SYMBOL_ANY_CAPITAL }
    return bracketsFound && anySymbolFound
}

/**
 * twin with [satisfyMask]
 */
fun String.isCompletingMask(mask: String): Boolean {
    // Applies the mask with the caret at the end and with defaultCustomNotations, then returns the
    // library's report of whether every required slot is filled.
    val string = CaretString(this, length, CaretString.CaretGravity.FORWARD(false))
    val mask = Mask.Factory.getOrCreate(mask, defaultCustomNotations)
    return mask.apply(string).complete
}

/**
 * twin with [isCompletingMask]
 */
fun String.satisfyMask(format: String, notations: List<Notation> = listOf()): Boolean {
    // Unlike isCompletingMask, notations default to none and the caret sits at 0, and the value's
    // length must also lie between the mask's acceptable and total value lengths.
    val mask = Mask.Factory.getOrCreate(format, notations)
    return this.length >= mask.acceptableValueLength() &&
            this.length <= mask.totalValueLength() &&
            mask.apply(CaretString(this, 0, CaretString.CaretGravity.FORWARD(false))).complete
}

/**
 * twin with [isCompletingMask]
 */
fun String.satisfyPhoneMask(format: String, notations: List<Notation> = listOf()): Boolean {
    // Same as satisfyMask but without the upper length bound, so a longer value can still pass if
    // applying the mask reports it complete.
    val mask = Mask.Factory.getOrCreate(format, notations)
    return this.length >= mask.acceptableValueLength() &&
            mask.apply(CaretString(this, 0, CaretString.CaretGravity.FORWARD(false))).complete
}

/**
 * returns right mask that fit most by it's affinity with [text]
 * Right mask is first (default) mask or the mask from [affineFormats] that has the highest affinity
 * with [text]
 */
fun pickMask(
    text: CaretString,
    primaryFormat: String,
    affineFormats: List<String>,
    notations: List<Notation>
): Mask {
    data class MaskAffinity(val mask: Mask, val affinity: Int)

    // The primary mask is returned at once when there are no affine formats.
    val maskDefault = Mask.Factory.getOrCreate(primaryFormat, notations)
    if (affineFormats.isEmpty()) {
        return maskDefault
    }
    val masks = affineFormats.map {
        val mask = Mask.Factory.getOrCreate(it, notations)
        MaskAffinity(mask, mask.affinity(text))
    }.toMutableList()
    val defaultAffinity = maskDefault.affinity(text)
    if (masks.size > 1) {
        masks.sortByDescending { it.affinity }
    }
    // The primary mask is inserted before the first affine mask it ties or beats, so it wins ties.
    // Affine scores [3, 5] sort to [5, 3], and a primary score of 5 lands at index 0 and is
    // returned. A primary score of 2 gives -1, so the primary goes last behind the mask scoring 5.
    val index = masks.indexOfFirst { defaultAffinity >= it.affinity }
    if (index >= 0) {
        masks.add(index, MaskAffinity(maskDefault, defaultAffinity))
    } else {
        masks.add(MaskAffinity(maskDefault, defaultAffinity))
    }

    return masks.first().mask
}

fun maskListener(
        mask: String,
        input: EditText,
        affineFormats: List<String> = emptyList(),
        additionalNotations: List<Notation> = emptyList(),
        valueChanged: ((maskFilled: Boolean, value: String, formattedValue: String) -> Unit)? = null
): MaskedTextChangedListener? {
  // Only the primary format is converted here, so affine formats are passed as given and must
  // already use the '*' and '.' notations.
  val maskFixed = mask.replaceDefaultMaskSymbols()
  var textWatcher: MaskedTextChangedListener? = null
  try {
    val listener = object : MaskedTextChangedListener.ValueListener {
      override fun onTextChanged(
              maskFilled: Boolean,
              extractedValue: String,
              formattedValue: String
      ) {
        // Forwards each change to the optional callback, and the change is ignored when no
        // callback was given.
        valueChanged?.invoke(maskFilled, extractedValue, formattedValue)
      }
    }
    // Additional notations are appended after the defaults.
    val customNotations = defaultCustomNotations + additionalNotations
    textWatcher = when {
      affineFormats.isEmpty() -> {
        MaskedTextChangedListener(
                primaryFormat = maskFixed,
                customNotations = customNotations,
                field = input,
                valueListener = listener
        )
      }
      else -> {
        MaskedTextChangedListener(
                primaryFormat = maskFixed,
                affineFormats = affineFormats,
                customNotations = customNotations,
                field = input,
                valueListener = listener
        )
      }
    }
  } catch (e: Exception) {
    // Any exception while building the listener is logged, and the function then returns null.
    Timber.e("mask installation failed $e")
  }
  return textWatcher
}

private const val MASK_SYMBOL_ANY = '.'
private const val MASK_SYMBOL_ANY_CAPITAL = '*'
private const val MASK_SYMBOL_START = '['
private const val MASK_SYMBOL_END = ']'

/**
 * The Notation flag marks '*' as optional and '.' as required, and both accept the same digits,
 * Latin and Cyrillic letters, space and punctuation. 'U' requires one uppercase Latin or Cyrillic
 * letter.
 */
val defaultCustomNotations = listOf(
        Notation(
                MASK_SYMBOL_ANY_CAPITAL, " 0123456789\n" +
                "abcdefghijklmnopqrstuvwxyz\n" +
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ\n" +
                "абвгдеёжзийклмнопрстуфхцчшщъыьэюя\n" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ\n" +
                "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~", true
        ),
        Notation(
                MASK_SYMBOL_ANY, " 0123456789\n" +
                "abcdefghijklmnopqrstuvwxyz\n" +
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ\n" +
                "абвгдеёжзийклмнопрстуфхцчшщъыьэюя\n" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ\n" +
                "!\"#\$%&'()*+,-./:;<=>?@[\\]^_`{|}~", false
        ),
        Notation(
                'U', "ABCDEFGHIJKLMNOPQRSTUVWXYZ\n" +
                "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ", false
        )
)
