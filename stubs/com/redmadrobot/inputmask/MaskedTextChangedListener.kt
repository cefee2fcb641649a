// Stand-in for input-mask-android's MaskedTextChangedListener (not served): formats an EditText
// with the Mask (or, among affine formats, the one that fits the text best) as the user types.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString
import com.redmadrobot.inputmask.model.Notation

open class MaskedTextChangedListener(
    val primaryFormat: String,
    val affineFormats: List<String> = emptyList(),
    val customNotations: List<Notation> = emptyList(),
    val affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    val autocomplete: Boolean = true,
    val autoskip: Boolean = false,
    val field: EditText,
    val listener: TextWatcher? = null,
    val valueListener: ValueListener? = null
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    constructor(
        format: String,
        affineFormats: List<String> = emptyList(),
        customNotations: List<Notation> = emptyList(),
        autocomplete: Boolean = true,
        field: EditText,
        listener: TextWatcher? = null,
        valueListener: ValueListener? = null
    ) : this(format, affineFormats, customNotations, AffinityCalculationStrategy.WHOLE_STRING, autocomplete, false,
        field, listener, valueListener)

    constructor(format: String, autocomplete: Boolean, field: EditText, listener: TextWatcher?, valueListener: ValueListener?) :
        this(format, emptyList(), emptyList(), AffinityCalculationStrategy.WHOLE_STRING, autocomplete, false, field,
            listener, valueListener)

    private var afterText = ""
    private var caretPosition = 0

    private val primaryMask: Mask get() = Mask.getOrCreate(primaryFormat, customNotations)

    private fun pickMask(text: CaretString): Mask {
        if (affineFormats.isEmpty()) return primaryMask
        return (listOf(primaryMask) + affineFormats.map { Mask.getOrCreate(it, customNotations) })
            .maxByOrNull { affinityCalculationStrategy.calculateAffinityOfMask(it, text) }!!
    }

    open fun setText(text: String): Mask.Result {
        val caretString = CaretString(text, text.length, CaretString.CaretGravity.FORWARD(autocomplete))
        val result = pickMask(caretString).apply(caretString)
        field.setText(result.formattedText.string)
        field.setSelection(result.formattedText.caretPosition.coerceAtMost(field.text.length))
        afterText = result.formattedText.string
        caretPosition = result.formattedText.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
        return result
    }

    fun placeholder(): String = primaryMask.placeholder()
    fun acceptableTextLength(): Int = primaryMask.acceptableTextLength()
    fun totalTextLength(): Int = primaryMask.totalTextLength()
    fun acceptableValueLength(): Int = primaryMask.acceptableValueLength()
    fun totalValueLength(): Int = primaryMask.totalValueLength()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        val deletion = before > 0 && count == 0
        val caret = if (deletion) cursorPosition else cursorPosition + count
        val gravity = if (deletion) CaretString.CaretGravity.BACKWARD(autoskip) else CaretString.CaretGravity.FORWARD(autocomplete)
        val caretString = CaretString(text.toString(), caret, gravity)
        val result = pickMask(caretString).apply(caretString)
        afterText = result.formattedText.string
        caretPosition = if (deletion) caret.coerceAtMost(afterText.length) else result.formattedText.caretPosition
        valueListener?.onTextChanged(result.complete, result.extractedValue, afterText)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        field.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.setSelection(caretPosition.coerceIn(0, field.text.length))
        field.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            setText(field.text.toString())
        }
    }
}
