/*
 * Shows a delivery-information block with a title and an info text, as a full-width list item
 * whose height wraps its content. The constructor inflates the layout into this view, sets its
 * background and padding once, and attaches a single click listener. After that, the list
 * framework feeds in the displayed state through setState and the click handler through onClick.
 */
package com.zalsavel.feature.cards.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.cards.databinding.ViewCardDeliveryInfoBinding
import com.zalsavel.feature.cards.presentation.entity.CardDeliveryUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardDeliveryInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardDeliveryInfoBinding = inflate(attachToRoot = true)

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        setBackgroundColor(getColor(R.color.light_gray))
        val padding = getDimension(R.dimen.products_padding_12dp).toInt()
        setPadding(padding, padding, padding, padding)
        // The listener reads onClick at click time, not at registration. A handler assigned or
        // replaced after init therefore takes effect without re-registering, and a null handler
        // makes the click do nothing.
        binding.root.setOnSingleClickListener { onClick?.invoke() }
    }

    /**
     * Replaces both texts on every bind, so a recycled view never keeps a previous item's title or
     * info.
     */
    @ModelProp
    fun setState(state: CardDeliveryUiEntity) {
        binding.textTitle.setText(state.title)
        binding.textInfo.setText(state.info)
    }

}
