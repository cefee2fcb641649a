/*
 * Alternative expiry slide built on ProportionalConstraintLayout, with the same two callback props
 * and message prop as the other slide view. Initialization inflates its binding into this view,
 * pads every side by 16dp and sets a partly transparent background drawable. The positive and
 * negative buttons call onReissueClick and onRejectClick, which are looked up on each click and
 * ignored while null. A null message hides the text view instead of showing empty text.
 */
package com.zalsavel.feature.cardexpiry.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardexpiry.R
import com.zalsavel.feature.cardexpiry.databinding.ViewSlideCardExpiryNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class CardExpirySlideViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onReissueClick: (() -> (Unit))? = null

    @set:CallbackProp
    var onRejectClick: (() -> (Unit))? = null

    private val binding: ViewSlideCardExpiryNewDesignBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        // Inflation must come before the listener setup, which reads binding.
        binding = inflate(ViewSlideCardExpiryNewDesignBinding::class, inflater, this, true)
        val padding16dp = dpToPx(16)
        setPadding(padding16dp, padding16dp, padding16dp, padding16dp)
        setBackgroundResource(R.drawable.slider_card_expiry_light_bg)
        // Alpha 178 of 255 makes the background about 70% opaque. It is set after
        // setBackgroundResource because background is the drawable that call installs.
        background.alpha = 178
        binding.buttonPositive.setOnSingleClickListener {
            onReissueClick?.invoke()
        }
        binding.buttonNegative.setOnSingleClickListener {
            onRejectClick?.invoke()
        }
    }

    @ModelProp
    fun setExpiryMessage(message: String?) {
        binding.textMessage.setNonNullOrHide(message)
    }
}
