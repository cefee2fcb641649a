/*
 * Base RecyclerView holder for form field rows; bind does nothing unless a subclass overrides it.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

abstract class FieldViewHolder<Item : FieldWrapper>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    open fun bind(item: Item) {
    }
}
