/*
 * Renders one card-delivery info row for Epoxy lists. setState stores the entity and writes its
 * title and info into the inflated layout. A single-click listener on the root then reports the
 * stored entity's id through onClick. The view matches its parent's width and wraps its content's
 * height.
 */
package com.zalsavel.feature.carddelivery.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity
import com.zalsavel.feature.databinding.ItemCardDeliveryInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardDeliveryInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated with the view's own context and attached to this view
    private val binding: ItemCardDeliveryInfoBinding =
        inflate(ItemCardDeliveryInfoBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * Holds the last bound state so the click listener can read its id. It stays null until
     * setState runs, so taps before binding are ignored.
     */
    private var currentState: CardDeliveryInfoItemUiEntity? = null

    /**
     * Epoxy callback prop set through the generated model; it may be null, in which case clicks do
     * nothing.
     */
    @set:CallbackProp
    var onClick: ((String) -> Unit)? = null

    init {
        binding.apply {
            // The same dimension is applied to all four sides, truncated to whole pixels.
            val padding = getDimension(R.dimen.products_padding_12dp).toInt()
            setPadding(
                /* left = */ padding,
                /* top = */ padding,
                /* right = */ padding,
                /* bottom = */ padding
            )
        }
        binding.root.setOnSingleClickListener {
            val state = currentState
            if (state != null) {
                onClick?.invoke(state.id)
            }
        }
    }

    @ModelProp
    fun setState(state: CardDeliveryInfoItemUiEntity) {
        currentState = state
        binding.textTitle.setText(state.title)
        binding.textInfo.setText(state.info)
    }
}
