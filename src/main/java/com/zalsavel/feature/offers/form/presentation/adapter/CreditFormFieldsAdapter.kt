/*
 * Shows the fields of one credit form tab in a RecyclerView and sends user actions back through
 * the callbacks given to the constructor. Each field's FormFieldType maps to a view-type id, and
 * onCreateViewHolder builds the matching holder, wired to the callbacks that kind of row needs.
 * The list changes in three ways: assigning items gives a full refresh, updateFields applies a
 * precomputed DiffUtil result, and updateField or updateFieldValue patch single rows found by
 * field id. The applyingDiff flag keeps updateFields from setting off the setter's full refresh,
 * so only the diff's fine-grained notifications reach the RecyclerView.
 */
package com.zalsavel.feature.offers.form.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.offers.form.presentation.adapter.holder.CheckableViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.ClickableFieldViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.DictionaryFieldViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.FieldViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.HeaderFieldViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.InputFieldViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.SeparatorViewHolder
import com.zalsavel.feature.offers.form.presentation.adapter.holder.TextFieldViewHolder
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

internal class CreditFormFieldsAdapter(
    private val onOpenLink: (url: String) -> Unit,
    private val onHintClickListener: OnHintClickListener,
    private val onFieldClickListener: OnFieldClickListener,
    private val onValueChangeListener: OnValueChangeListener,
    private val onFieldFocusChanged: OnFieldFocusChanged,
    private val onDictionaryClickListener: OnDictionaryClickListener,
    private val onDictionaryValueListener: OnDictionaryValueListener
) : RecyclerView.Adapter<FieldViewHolder<FieldWrapper>>() {

    /**
     * True only while updateFields assigns items, so the setter skips notifyDataSetChanged and the
     * diff's own notifications are the only ones sent.
     */
    private var applyingDiff = false

    var items: MutableList<FieldWrapper> = mutableListOf()
        set(value) {
            field = value
            if (!applyingDiff) notifyDataSetChanged()
        }

    fun getItem(position: Int): FieldWrapper = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any type not listed falls back to a separator row, so every item still gets a holder.
        return when(items[position].field.type) {
            FormFieldType.DICTIONARY -> TYPE_DICTIONARY
            FormFieldType.STRING, FormFieldType.PHONE,
            FormFieldType.MONEY, FormFieldType.COUNTER,
            FormFieldType.COMPANY_INN -> TYPE_DEFAULT
            FormFieldType.DATE, FormFieldType.ADDRESS,
            FormFieldType.COMPANY_DATE, FormFieldType.COMPANY_ADDRESS,
            FormFieldType.COMPANY_NAME -> TYPE_CLICKABLE
            FormFieldType.SWITCHER -> TYPE_SWITCH
            FormFieldType.CHECKBOX -> TYPE_CHECK
            FormFieldType.SEPARATOR -> TYPE_SEPARATOR
            FormFieldType.HEADER -> TYPE_HEADER
            FormFieldType.TEXT -> TYPE_TEXT
            FormFieldType.HINT -> TYPE_HINT
            else -> TYPE_SEPARATOR
        }
    }

    /**
     * Replaces the first item whose field id matches, keeping its position. If no item has that
     * id, it returns without any change or notification.
     */
    fun updateField(fieldWrapper: FieldWrapper) {
        val wrapper = items.firstOrNull { it.field.id == fieldWrapper.field.id }
        val position = items.indexOf(wrapper ?: return)
        if (position >= 0) {
            items[position] = fieldWrapper
            notifyItemChanged(position)
        }
    }

    /**
     * Changes the existing wrapper in place rather than swapping it, and does so for every item
     * with that id. A null referenceId leaves a dictionary field's old reference as it was.
     * Non-dictionary wrappers only get the value.
     */
    fun updateFieldValue(fieldId: Int, value: String?, referenceId: String? = null) {
        items.withIndex().forEach {
            if (it.value.field.id == fieldId) {
                it.value.value = value
                if (referenceId != null) {
                    (it.value as? DictionaryFieldWrapper)?.referenceId = referenceId
                }
                notifyItemChanged(it.index)
            }
        }
    }

    /**
     * The caller must build diffResult from the current items and newItems, for example with
     * TabFieldDiffUtilCallback. The new list must be in place before dispatch, because the
     * notifications that dispatch sends rebind rows from items.
     */
    fun updateFields(newItems: List<FieldWrapper>, diffResult: DiffUtil.DiffResult) {
        applyingDiff = true
        items = newItems.toMutableList()
        applyingDiff = false
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: FieldViewHolder<FieldWrapper>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder<FieldWrapper> {
        // The cast holds only while each view type is given items of the wrapper kind its holder
        // binds. getItemViewType and this when must stay in step.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            TYPE_DICTIONARY -> DictionaryFieldViewHolder.create(
                parent,
                onHintClickListener,
                onDictionaryValueListener,
                onDictionaryClickListener
            )
            TYPE_DEFAULT -> InputFieldViewHolder.create(parent, onValueChangeListener, onHintClickListener, onFieldFocusChanged)
            // Checkbox and switch rows share one holder class and differ only by the type passed
            // in.
            TYPE_CHECK -> CheckableViewHolder.create(parent, type = CheckableViewHolder.Type.CHECKBOX, onHintClickListener, onValueChangeListener)
            TYPE_SWITCH -> CheckableViewHolder.create(parent, type = CheckableViewHolder.Type.SWITCH, onHintClickListener, onValueChangeListener)
            TYPE_CLICKABLE -> ClickableFieldViewHolder.create(parent, onHintClickListener, onValueChangeListener, onFieldClickListener)
            TYPE_SEPARATOR -> SeparatorViewHolder.create(parent)
            // TEXT and HINT rows both use TextFieldViewHolder with the link callback, so links can
            // open from either.
            TYPE_TEXT -> TextFieldViewHolder.create(parent, type = TextFieldViewHolder.Type.TEXT, onOpenLink)
            TYPE_HINT -> TextFieldViewHolder.create(parent, type = TextFieldViewHolder.Type.HINT, onOpenLink)
            TYPE_HEADER -> HeaderFieldViewHolder.create(parent)
            else -> InputFieldViewHolder.create(parent, onValueChangeListener, onHintClickListener, onFieldFocusChanged)
        } as FieldViewHolder<FieldWrapper>
    }

}
