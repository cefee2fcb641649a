/*
 * Displays a read-only section header row showing the wrapper's value text. It has no listeners
 * and none of the value-change handling the other holders use.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

internal class HeaderFieldViewHolder(itemView: View) : FieldViewHolder<SimpleFieldWrapper>(itemView) {

    override fun bind(item: SimpleFieldWrapper) {
        // The TextView is looked up on each bind rather than cached, so the layout must contain
        // text_value.
        itemView.findViewById<TextView>(R.id.text_value).text = item.value
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): HeaderFieldViewHolder {
            val binding = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_credit_form_header_field, parent, false)
            return HeaderFieldViewHolder(binding)
        }
    }
}
