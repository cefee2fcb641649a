// Stand-in for input-mask-android (com.redmadrobot.inputmask), which no registry here serves.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Formats what is typed into [field] with the mask [primaryFormat] and reports the value that the
 * mask holds to [valueListener].
 */
open class MaskedTextChangedListener(
    primaryFormat: String,
    var autocomplete: Boolean,
    private val field: EditText,
    var listener: TextWatcher?,
    var valueListener: ValueListener?
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask.getOrCreate(primaryFormat)
    private var afterText = ""

    fun placeholder(): String = mask.placeholder()

    /** Puts [text] into the field through the mask; gives the mask's result. */
    fun setText(text: String): Mask.Result? {
        val result = mask.apply(CaretString(text), autocomplete)
        afterText = result.formattedText.string
        field.setText(afterText)
        field.setSelection(afterText.length)
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
        return result
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        // A deletion keeps the text as typed, so a literal can be removed.
        val result = mask.apply(CaretString(text.toString()), autocomplete && count > 0)
        afterText = result.formattedText.string
        listener?.onTextChanged(text, cursorPosition, before, count)
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (edit != null && edit.toString() != afterText) {
            field.removeTextChangedListener(this)
            edit.replace(0, edit.length, afterText)
            field.addTextChangedListener(this)
        }
        listener?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && autocomplete && field.text.isEmpty()) {
            setText("")
        }
    }
}
