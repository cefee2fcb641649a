/*
 * Shows one title row in an Epoxy list: the generated model hands its title to setTitle, which
 * writes it into the header layout's text view.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.transaction.databinding.ItemMonthTransactionsHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class MoneyOperationHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes styleAttr: Int = 0
) : ConstraintLayout(context, attrs, styleAttr) {

    /**
     * The header layout is inflated once, when the view is constructed, and attached to this
     * ConstraintLayout, so each later setTitle call only changes the text.
     */
    private val binding = inflate<ItemMonthTransactionsHeaderBinding>(attachToRoot = true)

    @ModelProp
    fun setTitle(title: String) {
        binding.textTransactionsMonthName.text = title
    }
}
