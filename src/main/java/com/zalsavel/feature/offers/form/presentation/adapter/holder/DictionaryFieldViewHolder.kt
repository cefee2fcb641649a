/*
 * Binds a dictionary-backed form field, such as a selection list, to a row with an arrow icon and
 * a list container. Tapping an editable row passes the wrapper to onFieldClickListener so the
 * caller can offer choices. Value changes come back through onValueChanged together with the
 * wrapper's referenceId. Text rendering is inherited from TextValueChangedFieldViewHolder and runs
 * before the dictionary-specific setup.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.zalsavel.feature.offers.databinding.ItemCreditFormDictionaryFieldBinding
import com.zalsavel.legacy.data.entity.network.credit.FieldDictionaryType
import com.zalsavel.legacy.data.entity.network.credit.FormFieldEditMode
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.library.presentation.extensions.setTouchClickListener

internal class DictionaryFieldViewHolder(
    onHintClickListener: (FieldHint) -> Unit,
    private val binding: ItemCreditFormDictionaryFieldBinding,
    private val onValueChangeListener: (fieldId: Int, value: String?, referenceId: String) -> Unit,
    private val onFieldClickListener: (DictionaryFieldWrapper) -> Unit
) : TextValueChangedFieldViewHolder<DictionaryFieldWrapper>(binding.root, onHintClickListener) {

    override fun onValueChanged(fieldWrapper: DictionaryFieldWrapper, value: String?) {
        // A null referenceId is sent as an empty string, so the listener always receives a
        // non-null id.
        onValueChangeListener(fieldWrapper.field.id, value, fieldWrapper.referenceId ?: "")
    }

    override fun specificBind(item: DictionaryFieldWrapper) {
        super.specificBind(item)
        // The arrow stays at 0 degrees only for SELECTION dictionaries. Any other type, or a field
        // with no dictionary at all, gets -90 degrees.
        val rotation = if (item.field.dictionary?.type == FieldDictionaryType.SELECTION) {
            0F
        } else {
            -90F
        }
        binding.iconArrow.rotation = rotation
        // Collapsed on every bind, so a recycled row never keeps a list shown for a previous item.
        binding.listContainer.isGone = true
        // Fields in READ edit mode get null instead of a handler. Every other mode forwards the
        // wrapper to onFieldClickListener.
        itemView.setTouchClickListener(
            if (item.field.editMode != FormFieldEditMode.READ) {
                {
                    onFieldClickListener(item)
                }
            } else {
                null
            }
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onHintClickListener: (FieldHint) -> Unit,
            onValueChangeListener: (fieldId: Int, value: String?, referenceId: String) -> Unit,
            onFieldClickListener: (DictionaryFieldWrapper) -> Unit
        ): DictionaryFieldViewHolder {
            val binding = ItemCreditFormDictionaryFieldBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return DictionaryFieldViewHolder(
                onHintClickListener,
                binding,
                onValueChangeListener,
                onFieldClickListener
            )
        }
    }
}
