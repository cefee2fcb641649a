/*
 * Redesigned Epoxy view for one overdue card slide with the same contract as the older view:
 * setCard fills the title and message and wires the pay-off button to onCardClick, and recycling
 * clears that listener.
 */
package com.zalsavel.feature.card.overdue.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.ViewSlideCardOverdueNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

/**
 * Padding in dp on all four sides, converted to pixels when the view is constructed.
 */
private const val DP_PADDING = 16

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class CardOverdueSlideViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    /** ViewBinding */

    private val binding: ViewSlideCardOverdueNewDesignBinding = inflate(
        ViewSlideCardOverdueNewDesignBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /** Models Property */

    @set:CallbackProp
    var onCardClick: (() -> Unit)? = null

    /** Life Cycle */

    init {
        dpToPx(DP_PADDING).let { setPadding(it, it, it, it) }
        setBackgroundResource(R.drawable.slider_card_overdue_light_bg)
        // Drawable alpha runs from 0 to 255, so 178 leaves the background partly transparent; it
        // must follow setBackgroundResource, which replaces the drawable being changed.
        background.alpha = 178
    }

    @OnViewRecycled
    fun clearListener() {
        binding.buttonPayOffDebt.setOnClickListener(null)
    }

    /** Binding */

    @ModelProp
    fun setCard(card: CardOverdueUiEntity) {
        binding.textTitle.text = card.title
        binding.textMessage.text = card.message
        // Clicks reach onCardClick only through this listener, which clearListener removes on
        // recycle.
        binding.buttonPayOffDebt.setOnSingleClickListener { onCardClick?.invoke() }
    }

}
