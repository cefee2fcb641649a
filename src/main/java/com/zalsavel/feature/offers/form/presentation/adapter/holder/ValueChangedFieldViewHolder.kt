/*
 * Base for form rows that hold an editable value, with optional title, hint icon and error views.
 * bind shows field info, lets the subclass bind, then writes the stored value through setValue.
 * changeValue is where each value change lands: it stores the value in the wrapper and, unless the
 * change came from setValue, clears the error and notifies the subclass.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper
import com.zalsavel.library.resources.extensions.getColor

abstract class ValueChangedFieldViewHolder<Item : FieldWrapper>(
    itemView: View,
    private val onHintClickListener: (FieldHint) -> Unit
) : FieldViewHolder<Item>(itemView) {

    private val iconHint: ImageView? = itemView.findViewById(R.id.icon_hint)
    private val errorText: TextView? = itemView.findViewById(R.id.text_error)
    protected val errorView: View? = itemView.findViewById(R.id.view_error)
    protected val titleView: TextView? = itemView.findViewById(R.id.text_title)
    /**
     * False only between setValue and the next changeValue, so the change that updateValue causes
     * is stored but not reported as a user edit.
     */
    private var triggerValueChange: Boolean = true

    private fun bindFieldInfo(wrapper: Item) {
        titleView?.let {
            it.text = wrapper.field.name
            // The title turns red while the wrapper has an error and dark gray otherwise.
            it.setTextColor(
                it.getColor(
                    if (wrapper.error.isNullOrEmpty()) R.color.dark_gray
                    else R.color.red
                )
            )
        }
        iconHint?.let { imageView ->
            imageView.isVisible = wrapper.field.hint != null
            // The hint image loads through Glide with the info icon as placeholder and on failure;
            // a click passes the hint to onHintClickListener.
            wrapper.field.hint?.let { hint ->
                Glide.with(imageView)
                    .load(hint.image)
                    .placeholder(R.drawable.icon_info_blue)
                    .error(R.drawable.icon_info_blue)
                    .into(imageView)
                imageView.setOnClickListener {
                    onHintClickListener(hint)
                }
            }
        }
        errorText?.text = wrapper.error
        errorView?.isVisible = !wrapper.error.isNullOrEmpty()
    }

    override fun bind(item: Item) {
        bindFieldInfo(item)
        specificBind(item)
        setValue(item.value)
    }

    protected fun changeValue(fieldWrapper: Item, value: String?) {
        // Stored even when the change is swallowed, so the wrapper keeps every value that reaches
        // here.
        fieldWrapper.value = value
        if (triggerValueChange) {
            // A user edit clears a shown error at once: the error view hides, the title returns to
            // dark gray and the wrapper's error is dropped.
            if (!fieldWrapper.error.isNullOrEmpty()) {
                errorView?.isVisible = false
                titleView?.let { it.setTextColor(it.getColor(R.color.dark_gray)) }
                fieldWrapper.error = null
            }
            fieldWrapper.isValueChanged = true
            onValueChanged(fieldWrapper, value)
        } else {
            triggerValueChange = true
        }
    }

    protected fun resetTriggerValueChange() {
        triggerValueChange = true
    }

    protected fun setValue(value: String?) {
        triggerValueChange = false
        updateValue(value)
    }

    /**
     * Доп обработка специфической логики, переопределяется нужными наследниками
     */
    protected abstract fun onValueChanged(fieldWrapper: Item, value: String?)

    /**
     * Доп связывание данных, переопределяется нужными наследниками
     */
    protected abstract fun specificBind(item: Item)

    /**
     * Обновление значения поля на вьюхе, переопределяется нужными наследниками
     */
    protected abstract fun updateValue(value: String?)
}
