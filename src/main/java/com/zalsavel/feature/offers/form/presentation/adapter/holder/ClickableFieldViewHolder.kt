/*
 * Shows a form field whose value is chosen elsewhere. Tapping the row hands the whole wrapper to
 * onFieldClickListener, and value changes travel through onValueChanged to onValueChangeListener,
 * keyed by the field id. Text display comes from TextValueChangedFieldViewHolder.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper
import com.zalsavel.library.presentation.extensions.setTouchClickListener

internal class ClickableFieldViewHolder(
    itemView: View,
    onHintClickListener: (FieldHint) -> Unit,
    private val onValueChangeListener: (Int, String?) -> Unit,
    private val onFieldClickListener: (SimpleFieldWrapper) -> Unit
) : TextValueChangedFieldViewHolder<SimpleFieldWrapper>(itemView, onHintClickListener) {

    override fun onValueChanged(fieldWrapper: SimpleFieldWrapper, value: String?) {
        onValueChangeListener(fieldWrapper.field.id, value)
    }

    override fun specificBind(item: SimpleFieldWrapper) {
        // The parent binding runs before the click handler is attached, so the base text setup is
        // kept and the handler captures the item of this bind.
        super.specificBind(item)
        itemView.setTouchClickListener {
            onFieldClickListener(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onHintClickListener: (FieldHint) -> Unit,
            onValueChangeListener: (fieldId: Int, value: String?) -> Unit,
            onFieldClickListener: (SimpleFieldWrapper) -> Unit
        ): ClickableFieldViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_credit_form_clickable_field, parent, false)
            return ClickableFieldViewHolder(
                view,
                onHintClickListener, onValueChangeListener, onFieldClickListener
            )
        }
    }
}
