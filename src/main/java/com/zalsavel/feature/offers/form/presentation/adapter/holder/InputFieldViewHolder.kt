/*
 * Binds one editable form field to an EditText and reports edits as (field id, value) through
 * onValueChangeListener. On bind it picks an input type and, when a non-blank mask applies, swaps
 * the base text watcher for a mask listener. Focus changes go to that listener and to the focus
 * marker.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import com.zalsavel.feature.offers.databinding.ItemCreditFormInputFieldBinding
import com.zalsavel.legacy.data.entity.network.credit.FormFieldEditMode
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FocusableFieldWrapper
import com.zalsavel.library.extensions.maskListener
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.redmadrobot.inputmask.MaskedTextChangedListener

internal typealias InputValueChangedListener = (fieldId: Int, value: String?) -> Unit

class InputFieldViewHolder(
    private val binding: ItemCreditFormInputFieldBinding,
    private val onValueChangeListener: InputValueChangedListener,
    onHintClickListener: (FieldHint) -> Unit,
    onFieldFocusChanged: (fieldId: Int, hasFocus: Boolean) -> Unit
) : FocusableFieldViewHolder(binding.root, onHintClickListener, onFieldFocusChanged) {

    /**
     * Mask listener attached on the last bind, or null when the field has no usable mask; it is
     * kept so the next bind can detach it from the recycled EditText.
     */
    private var maskListener: MaskedTextChangedListener? = null

    private fun applyMask(item: FocusableFieldWrapper, text: EditText) {
        // Detaches the listener from a previous bind so a recycled view does not report edits to
        // an earlier item.
        text.removeTextChangedListener(maskListener)
        // PHONE fields always use the phone mask and ignore field.mask; other types use
        // field.mask, with an empty string when it is null.
        val mask = if (item.field.type == FormFieldType.PHONE) TextInputMask.Phone()
        else TextInputMask.Custom(item.field.mask ?: "")
        maskListener = if (mask.format.isNotBlank()) {
            maskListener(
                mask.format,
                text
            ) { _, value, _ ->
                onValueTextChanged(item, value)
            }
        } else null
        // With a mask, the base watcher is removed so each edit is reported once, via the mask
        // callback; without one, the base watcher stays.
        maskListener?.let {
            removeDefaultTextWatcher()
            text.addTextChangedListener(it)
        }
    }

    override fun onFieldFocusChanged(item: FocusableFieldWrapper, hasFocus: Boolean) {
        super.onFieldFocusChanged(item, hasFocus)
        maskListener?.onFocusChange(valueView, hasFocus)
        binding.viewFocusMarker.isVisible = hasFocus
    }

    override fun onValueChanged(fieldWrapper: FocusableFieldWrapper, value: String?) {
        onValueChangeListener(fieldWrapper.field.id, value)
    }

    override fun specificBind(item: FocusableFieldWrapper) {
        super.specificBind(item)
        (valueView as? EditText)?.let { text ->
            val inputType = if (item.field.editMode == FormFieldEditMode.READ) InputType.TYPE_NULL
            else
                when (item.field.type) {
                    FormFieldType.PHONE -> InputType.TYPE_CLASS_PHONE
                    FormFieldType.MONEY, FormFieldType.COMPANY_INN -> InputType.TYPE_CLASS_NUMBER
                    else -> InputType.TYPE_CLASS_TEXT
                }
            // READ fields get TYPE_NULL whatever their type; otherwise PHONE maps to the phone
            // class, MONEY and COMPANY_INN to the number class, and anything else to text.
            text.setRawInputType(inputType)
            // Runs after super.specificBind, whose default watcher it may remove.
            applyMask(item, text)
        }
    }

    companion object {

        fun create(
            parent: ViewGroup,
            onValueChangeListener: InputValueChangedListener,
            onHintClickListener: (FieldHint) -> Unit,
            onFieldFocusChanged: (fieldId: Int, hasFocus: Boolean) -> Unit
        ): InputFieldViewHolder {
            return InputFieldViewHolder(
                ItemCreditFormInputFieldBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onValueChangeListener,
                onHintClickListener,
                onFieldFocusChanged
            )

        }
    }
}
