/*
 * Full-width header row for the search list that shows a single title. Epoxy's ModelView
 * annotation turns the view into a model, and the title prop is written straight into the bound
 * layout.
 */
package com.zalsavel.feature.card.transactions.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.ItemCardTransactionsSearchHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
internal class CardTransactionSearchHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's children are added directly into this
     * LinearLayout.
     */
    private val binding: ItemCardTransactionsSearchHeaderBinding = inflate(
        ItemCardTransactionsSearchHeaderBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true
    )

    /**
     * Runs after binding is set, because property initialisers and init blocks execute in
     * declaration order. The background colour comes from the theme attribute color_bg_primary.
     */
    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }

    var title: CharSequence?
        get() = binding.textTitle.text
        /**
         * TextProp lets Epoxy accept either a string or a string resource for this property, then
         * pass the resolved text here.
         */
        @TextProp set(value) { binding.textTitle.text = value }
}
