/*
 * Adds keyboard focus handling to text field rows. A tap on the row, or a bind of an item already
 * marked hasFocus, puts focus on the EditText. Focus changes are written back into the wrapper and
 * reported to the optional listener.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.View
import android.widget.EditText
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FocusableFieldWrapper

abstract class FocusableFieldViewHolder(
    itemView: View,
    onHintClickListener: (FieldHint) -> Unit,
    private val onFieldFocusChanged: ((fieldId: Int, hasFocus: Boolean) -> Unit)? = null
) : TextValueChangedFieldViewHolder<FocusableFieldWrapper>(itemView, onHintClickListener) {

    private fun focusValueView() {
        (valueView as? EditText)?.let { editText ->
            editText.post {
                editText.requestFocus()
                editText.setSelection(editText.text.length)
            }
        }
    }

    override fun bind(item: FocusableFieldWrapper) {
        super.bind(item)
        if (item.hasFocus) {
            focusValueView()
        }
    }

    override fun specificBind(item: FocusableFieldWrapper) {
        super.specificBind(item)
        itemView.setOnClickListener {
            focusValueView()
        }
        valueView.setOnFocusChangeListener { view, hasFocus ->
            onFieldFocusChanged(item, hasFocus)
        }
    }

    protected open fun onFieldFocusChanged(item: FocusableFieldWrapper, hasFocus: Boolean) {
        item.hasFocus = hasFocus
        // A set isUpdating flag swallows exactly one focus event and then clears itself. hasFocus
        // is recorded on the item either way.
        if (!item.isUpdating) {
            onFieldFocusChanged?.invoke(item.field.id, hasFocus)
        } else {
            item.isUpdating = false
        }
    }
}
