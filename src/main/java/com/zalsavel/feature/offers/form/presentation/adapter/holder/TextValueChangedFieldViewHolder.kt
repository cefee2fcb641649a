/*
 * Base for fields whose value lives in the text_value TextView. A per-item text watcher turns each
 * text change into changeValue, and updateValue writes text back, which the base class treats as a
 * programmatic change.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.library.presentation.extensions.SimpleTextWatcher

/**
 * Class - base for fields having text representation
 *
 * @property valueView value view
 */
abstract class TextValueChangedFieldViewHolder<Item : FieldWrapper>(
    itemView: View,
    onHintClickListener: (FieldHint) -> Unit
) : ValueChangedFieldViewHolder<Item>(itemView, onHintClickListener) {

    /**
     * Required in the layout; a missing text_value fails construction.
     */
    protected val valueView: TextView = itemView.findViewById(R.id.text_value)
    private var valueWatcher: ValueTextWatcher? = null

    protected fun onValueTextChanged(fieldWrapper: Item, value: String?) {
        // The title shows only while both the value and the field name are non-empty; otherwise
        // the hint carries the name.
        titleView?.isVisible = !value.isNullOrEmpty() && !fieldWrapper.field.name.isNullOrEmpty()
        changeValue(fieldWrapper, value)
    }

    protected fun removeDefaultTextWatcher() {
        valueView.removeTextChangedListener(valueWatcher)
    }

    override fun specificBind(item: Item) {
        titleView?.let {
            it.isVisible = !item.value.isNullOrEmpty() && !item.field.name.isNullOrEmpty()
        }
        valueView.hint = item.field.name
        // Replaces the watcher on every bind so edits in a recycled view update the current item,
        // not the one it showed before.
        valueView.removeTextChangedListener(valueWatcher)
        valueWatcher = ValueTextWatcher(item)
        valueView.addTextChangedListener(valueWatcher)
    }

    override fun updateValue(value: String?) {
        valueView.text = value
    }

    inner class ValueTextWatcher(private val fieldWrapper: Item) : SimpleTextWatcher {

        override fun afterTextChanged(s: Editable) {
            onValueTextChanged(fieldWrapper, s.toString())
        }
    }
}
