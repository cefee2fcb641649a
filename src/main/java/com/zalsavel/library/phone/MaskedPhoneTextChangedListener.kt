/*
 * Formats phone input typed or pasted into an EditText, building on the inputmask listener it
 * extends. beforeTextChanged stores the prior text in lastText, and onTextChanged later reads it
 * through convertMatchingPrefix, so the calls must run in that order. Single-character edits go
 * straight to the base logic. Larger insertions are first checked against the mask and passed on,
 * possibly converted, only when they fit; otherwise the base class never sees them.
 */
package com.zalsavel.library.phone

import android.widget.EditText
import com.zalsavel.library.extensions.modifyIf
import com.zalsavel.library.extensions.orEmpty
import com.zalsavel.library.extensions.startingCharMatches
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

internal class MaskedPhoneTextChangedListener(
    format: String,
    affineFormats: List<String> = listOf(),
    customNotations: List<Notation> = listOf(),
    private val enteredPhoneDigitsResolver: (String) -> CharSequence,
    private val maskDigitsResolver: (String) -> CharSequence,
    autocomplete: Boolean, field: EditText,
    valueListener: ValueListener?
) : MaskedTextChangedListener(
    format, affineFormats, customNotations,
    autocomplete = autocomplete, field = field, listener = null, valueListener = valueListener
) {
    private var lastText: CharSequence? = null
    private val mask = format
    private val maskNotations = customNotations

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        if (count < 2) { // предыдущая логика
            super.onTextChanged(text, cursorPosition, before, count)
        } else { // возможно копирование телефона, а не посимвольный ввод
            val m = Mask.Factory.getOrCreate(mask, maskNotations)
            val result = m.apply(CaretString(text.toString(), text.length, CaretString.CaretGravity.FORWARD(false)))
            // A multi-character insertion must be digits only or complete the mask, and it must
            // not exceed the mask's acceptable length.
            if ((text.toString().ofPhoneSymbolsOnly() || result.complete) &&
                text.length <= m.acceptableTextLength()
            ) { // вставлен формат, который подходит под нашу маску
                val convertedText = text.convertMatchingPrefix(mask)
                // When the text was converted, the caret restarts at 0 and count becomes the
                // converted text's length.
                super.onTextChanged(convertedText, if (convertedText != text) 0 else cursorPosition, before, convertedText.length)
            }
        }
    }

    private fun CharSequence.convertMatchingPrefix(s: String): CharSequence {
        // Only the newly inserted part is examined. With the bracket mask, the mask digits resolve
        // to "70000000000", and a pasted "89991234567" resolves to "79991234567";
        // startingCharMatches then compares these two.
        val diff = this.removePrefix(lastText.orEmpty())
        return this.modifyIf(enteredPhoneDigitsResolver(diff.toString()).startingCharMatches(maskDigitsResolver(s))) {
            diff.convertToForeignPhone()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastText = s?.toString()
        super.beforeTextChanged(s, start, count, after)
    }
}
