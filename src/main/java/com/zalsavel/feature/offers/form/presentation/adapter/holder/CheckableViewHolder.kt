/*
 * Binds a boolean form field to a checkbox or switch row, chosen by Type when the holder is
 * created. Toggling the button, or tapping anywhere on the row, sends the new state as the string
 * "true" or "false" to changeValue. onValueChanged forwards values to onValueChangeListener, keyed
 * by the field id. updateValue pushes a stored value back onto the button.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

internal class CheckableViewHolder(
    itemView: View,
    onHintClickListener: (FieldHint) -> Unit,
    private val onValueChangeListener: (Int, String?) -> Unit
) : ValueChangedFieldViewHolder<SimpleFieldWrapper>(itemView, onHintClickListener) {

    private val checkView: CompoundButton =
        itemView.findViewById(R.id.checkable_view)
    private val checkboxTitleView: TextView =
        itemView.findViewById(R.id.text_checkbox_title)

    internal enum class Type {
        CHECKBOX,
        SWITCH
    }

    override fun specificBind(item: SimpleFieldWrapper) {
        checkboxTitleView.text = item.field.name
        // The listener is replaced on every bind, so a recycled holder only reports changes for
        // its current item.
        checkView.setOnCheckedChangeListener { viewButton, isChecked ->
            changeValue(item, isChecked.toString())
        }
        itemView.setOnClickListener {
            checkView.toggle()
        }
    }

    override fun updateValue(value: String?) {
        // Only the exact string "true" checks the button; null, "false" or "TRUE" all leave it
        // unchecked.
        val checked = value == "true"
        // CompoundButton only notifies its listener when the state actually changes. When the
        // value already matches, no change event will arrive, so resetTriggerValueChange is called
        // directly instead.
        if (checkView.isChecked != checked) {
            checkView.isChecked = checked
        } else {
            resetTriggerValueChange()
        }
    }

    override fun onValueChanged(fieldWrapper: SimpleFieldWrapper, value: String?) {
        onValueChangeListener(fieldWrapper.field.id, value)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            type: Type,
            onHintClickListener: (FieldHint) -> Unit,
            onValueChangeListener: (fieldId: Int, value: String?) -> Unit
        ): CheckableViewHolder {
            // CHECKBOX and SWITCH differ only in layout, and both layouts must provide
            // checkable_view and text_checkbox_title.
            val layout = when (type) {
                Type.CHECKBOX -> R.layout.item_credit_form_checkbox_field
                Type.SWITCH -> R.layout.item_credit_form_switch_field
            }
            val binding = LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
            return CheckableViewHolder(
                binding,
                onHintClickListener,
                onValueChangeListener
            )
        }
    }
}
