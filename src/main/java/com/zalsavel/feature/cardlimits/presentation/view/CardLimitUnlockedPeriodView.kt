/*
 * Lets the user edit one card limit period: a switch turns the limit on or off and a text field
 * holds its amount, and both are reported through nullable callbacks. setData writes the entity
 * into the widgets with the text watcher detached, then reattaches it, so only typing reaches
 * onAmountChangedListener, as a digits-only Long. Focus changes on the field also flip the switch,
 * and formatAmountText rewrites the amount while keeping the caret in place.
 */
package com.zalsavel.feature.cardlimits.presentation.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity
import com.zalsavel.feature.databinding.ViewCardLimitUnlockedPeriodBinding
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/** A simple view to display the information of a card limit period. */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CardLimitUnlockedPeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardLimitUnlockedPeriodBinding =
        inflate(ViewCardLimitUnlockedPeriodBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Receives null when the field holds no digits or when the digits overflow a Long, since
     * toLongOrNull returns null in both cases.
     */
    @set:CallbackProp
    var onAmountChangedListener: ((Long?) -> Unit)? = null

    @set:CallbackProp
    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    private val layoutAmount: TextInputLayout
        get() = binding.layoutAmount

    private val switchEnabled: SwitchMaterial
        get() = binding.switchEnabled

    init {
        with(binding) {
            switchEnabled.setOnCheckedChangeListener(::notifyCheckedChanged)
            layoutAmount.editText?.run {
                setOnFocusChangeListener { _, hasFocus ->
                    onAmountFocusChanged(this, hasFocus)
                }
            }
        }
    }

    private fun notifyCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheckedChangeListener?.invoke(isChecked)
    }

    /**
     * Example: "1 250 €" keeps only "1250" and reports 1250, while a field with no digits gives an
     * empty string and reports null.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val amount = editable.extractDigits().toLongOrNull()
            onAmountChangedListener?.invoke(amount)
        }
    }

    private fun attachTextWatcher() {
        layoutAmount.editText?.addTextChangedListener(textWatcher)
    }

    /**
     * Walks the Editable by index and keeps only characters for which isDigit is true, so spaces,
     * separators and currency signs are dropped.
     */
    private fun Editable.extractDigits() =
        StringBuilder()
            .apply {
                for (index in 0 until this@extractDigits.length) {
                    val character: Char = this@extractDigits[index]
                    val isDigit = character.isDigit()
                    if (isDigit) {
                        this.append(character)
                    }
                }
            }
            .toString()

    /**
     * Keeps the switch in step with an empty field: leaving the field empty turns the limit off,
     * and entering an empty field turns it on.
     */
    private fun onAmountFocusChanged(editText: EditText, hasFocus: Boolean) {
        val isAmountEmpty = editText.text?.extractDigits().isNullOrBlank()
        // Disable switch if they removed focus from amount with an empty amount typed
        if (isAmountEmpty && !hasFocus && switchEnabled.isChecked) {
            switchEnabled.isChecked = false
        }
        // Read again rather than reusing isAmountEmpty, because unchecking the switch above has
        // already run onCheckedChangeListener.
        val isAmountStillEmpty = editText.text?.extractDigits().isNullOrBlank()
        // Enable switch if they gave focus to amount with an empty amount typed
        if (isAmountStillEmpty && hasFocus && !switchEnabled.isChecked) {
            switchEnabled.isChecked = true
        }
    }

    private fun detachTextWatcher() {
        layoutAmount.editText?.removeTextChangedListener(textWatcher)
    }

    /**
     * Writes the given text into the edit text, keeping the caret
     * at the same distance from the end as before.
     */
    private fun formatAmountText(editText: EditText, text: CharSequence, failover: Int = 2) {
        val formerText = editText.text.toString()
        val newText = text.toString()
        // Nothing is actually written -> do nothing or it messes with the cursor caret position
        if (formerText == newText) {
            return
        }
        // Determine how long from the end the caret was placed before writing
        val distanceFromRight = if ((formerText.replace("\u00A0", "") == newText.replace("\u00A0", "")) &&
            (newText.length != formerText.length) &&
            editText.selectionStart + 1 < newText.length &&
            newText[editText.selectionStart] == '\u00A0'
        ) {
            // When the new text only adds or removes NBSP separators and one lands at the caret,
            // the caret moves one step further left. Example: former length 6, caret 2, new length
            // 7 with an NBSP at index 2 gives 6 - 2 + 1 = 5, so the caret ends at 7 - 5 = 2,
            // before the separator rather than after it.
            editText.length() - editText.selectionStart + 1
        } else {
            editText.length() - editText.selectionStart
        }
        // Write formatted text
        editText.setText(text)
        // Set caret position at same distance from the right than was before typing
        val selectionIndex = (editText.length() - distanceFromRight)
            .coerceAtLeast(0) // Ensure it is not less than 0
            .coerceAtMost(editText.length() - failover) // Ensure it is not after the separator coin

        // The caret is clamped to failover characters before the end; with the default 2, a caret
        // at the very end of a 9-character text goes to 7.
        editText.setSelection(selectionIndex)
    }

    /**
     * The watcher and both callbacks are released here, so a reused view reports nothing until
     * Epoxy sets the callback props again on the next bind.
     */
    @OnViewRecycled
    fun onViewRecycled() {
        detachTextWatcher()
        onAmountChangedListener = null
        onCheckedChangeListener = null
    }

    @ModelProp
    fun setData(data: CardLimitPeriodUiEntity) {
        // Detached first so the setText and clearText calls below do not reach
        // onAmountChangedListener; writes to the switch still reach onCheckedChangeListener.
        detachTextWatcher()
        with(binding) {
            isEnabled = data.isModifiable
            switchEnabled.apply {
                isEnabled = data.isModifiable
                isChecked = data.isEnabled
            }
            layoutAmount.hint = data.name
            layoutAmount.editText?.apply {
                isEnabled = data.isModifiable
                // A disabled limit drops focus and the keyboard. The focus listener then sees
                // hasFocus false, but the switch is already unchecked, so nothing changes.
                if (!data.isEnabled && hasFocus()) {
                    clearFocus()
                    hideKeyboard()
                }
                // An enabled limit with no amount takes focus so the user can type one. The switch
                // was just checked, so the focus listener leaves it alone.
                if (data.amountText.isEmpty() && data.isEnabled && !hasFocus()) {
                    gainFocus()
                }
                setTextColor(
                    getColor(
                        if (isEnabled) {
                            R.color.black
                        } else {
                            R.color.dark_gray
                        }
                    )
                )
                // Text is rewritten only when it differs from amountText, which keeps the caret
                // steady while typing; a null amount empties the field unless it is already blank.
                if (data.amount != null) {
                    val dataText = data.amountText
                    if (dataText != text.toString()) {
                        formatAmountText(this, dataText)
                    }
                } else if (!text.isNullOrBlank()) {
                    clearText()
                }
            }
        }
        attachTextWatcher()
    }
}
