/*
 * Holder for the separator row of the credit form: it inflates the separator layout for a
 * SimpleFieldWrapper item and adds no binding logic of its own.
 */
package com.zalsavel.feature.offers.form.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

class SeparatorViewHolder(itemView: View) : FieldViewHolder<SimpleFieldWrapper>(itemView) {

    companion object {

        fun create(parent: ViewGroup): SeparatorViewHolder {
            return SeparatorViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_credit_form_separator, parent, false
                )
            )
        }
    }
}
