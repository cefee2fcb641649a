/*
 * Epoxy view for one overdue card slide: the generated model passes the UI entity to setCard and
 * sets onCardClick, and the pay-off button forwards clicks to that callback until the view is
 * recycled.
 */
package com.zalsavel.feature.card.overdue.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.card.databinding.ViewSlideCardOverdueBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class CardOverdueSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** ViewBinding */

    private val binding: ViewSlideCardOverdueBinding = inflate(
        ViewSlideCardOverdueBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /** Models Property */

    @set:CallbackProp
    var onCardClick: (() -> Unit)? = null

    /** Life Cycle */

    init {
        // Stacks the inflated children vertically and centres them within the full-size slide.
        gravity = Gravity.CENTER
        orientation = VERTICAL
    }

    @OnViewRecycled
    fun clearListener() {
        // Drops the click listener so a recycled view cannot invoke the callback of the card it
        // showed before.
        binding.buttonPayOffDebt.setOnClickListener(null)
    }

    /** Binding */

    @ModelProp
    fun setCard(card: CardOverdueUiEntity) {
        binding.title.text = card.title
        binding.message.text = card.message
        // The callback is read at click time, not bind time, so a null onCardClick makes the click
        // do nothing.
        binding.buttonPayOffDebt.setOnSingleClickListener { onCardClick?.invoke() }
    }

}
