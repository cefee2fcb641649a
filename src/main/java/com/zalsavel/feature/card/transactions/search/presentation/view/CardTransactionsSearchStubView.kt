/*
 * Full-width row that shows a title and a subtitle, exposed as Epoxy text props and written
 * straight into the bound layout's text views.
 */
package com.zalsavel.feature.card.transactions.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.card.transactions.databinding.ItemCardTransactionsSearchStubBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
internal class CardTransactionsSearchStubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, unlike the header's binding, so callers can reach the inner views directly. It must
     * be initialised before the properties below are read or written.
     */
    val binding: ItemCardTransactionsSearchStubBinding = inflate(
        ItemCardTransactionsSearchStubBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true
    )

    var title: CharSequence?
        get() = binding.textTitle.text
        @TextProp set(value) { binding.textTitle.text = value }

    var subtitle: CharSequence?
        get() = binding.textSubtitle.text
        /**
         * The getters read back from the TextViews, so they return whatever text was last set on
         * each view.
         */
        @TextProp set(value) { binding.textSubtitle.text = value }
}
