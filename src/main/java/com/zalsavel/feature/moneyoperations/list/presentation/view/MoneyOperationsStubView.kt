/*
 * Shows a fixed placeholder row in an Epoxy list by inflating view_money_operations_stub into this
 * LinearLayout at construction; it has no props, so every instance looks the same.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.moneyoperations.R

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class MoneyOperationsStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes styleAttr: Int = 0,
) : LinearLayout(context, attrs, styleAttr) {

    init {
        inflate(context, R.layout.view_money_operations_stub, this)
    }
}
