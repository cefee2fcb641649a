/*
 * Static hint row for the search list that has no properties; all of its content comes from the
 * inflated layout.
 */
package com.zalsavel.feature.card.transactions.search.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.card.transactions.databinding.ItemCardTransactionsSearchStubHintBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
)
internal class CardTransactionsSearchStubHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is discarded because nothing is updated after inflation. Attaching to this
     * ConstraintLayout is what places the views inside it.
     */
    init {
        inflate(
            ItemCardTransactionsSearchStubHintBinding::class,
            LayoutInflater.from(getContext()),
            this,
            true
        )
    }
}
