/*
 * Variant of the rate slide with the same like and dislike callbacks, built on
 * ProportionalConstraintLayout, with even 16 dp padding and a translucent light background. Epoxy
 * generates RateAppSlideViewNewDesignModel_ from the annotation. The buttons invoke whichever
 * callbacks the model last set, and they do nothing while those callbacks are null.
 */
package com.zalsavel.feature.rateapp.presentation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.rateapp.R
import com.zalsavel.feature.rateapp.databinding.ViewSlideRateAppNewDesignBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT
)
internal class RateAppSlideViewNewDesign @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProportionalConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewSlideRateAppNewDesignBinding>(true)

    init {
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.slider_rate_app_light_bg)
        // Alpha runs from 0 to 255, so 255 * 0.7 = 178.5 truncates to 178, about 70% opacity. This
        // changes the drawable set just above, so it must come after setBackgroundResource.
        background.alpha = (255 * 0.7).toInt()

        with(binding) {
            buttonDislike.setOnSingleClickListener {
                onDislikeClick?.invoke()
            }
            buttonLike.setOnSingleClickListener {
                onLikeClick?.invoke()
            }
        }
    }

    @set:CallbackProp
    var onLikeClick: (() -> Unit)? = null

    @set:CallbackProp
    var onDislikeClick: (() -> Unit)? = null
}
