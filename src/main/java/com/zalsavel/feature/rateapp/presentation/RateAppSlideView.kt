/*
 * Full-size slide with like and dislike buttons, used as an Epoxy model view. Epoxy generates
 * RateAppSlideViewModel_ from the annotation, and that model fills the click callbacks that the
 * buttons forward when tapped.
 */
package com.zalsavel.feature.rateapp.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.rateapp.databinding.ViewSlideRateAppBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT
)
internal class RateAppSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewSlideRateAppBinding>(true)

    init {
        val vertical = dpToPx(16)
        val horizontal = dpToPx(32)
        // Sets 32 dp on the left and right and 16 dp on the top and bottom, converted to pixels
        // for the device density.
        setPadding(horizontal, vertical, horizontal, vertical)

        with(binding) {
            buttonDislike.setOnSingleClickListener {
                onDislikeClick?.invoke()
            }
            buttonLike.setOnSingleClickListener {
                onLikeClick?.invoke()
            }
        }
    }

    /**
     * Epoxy may set callback props back to null when the view is recycled, so the click listeners
     * use safe calls.
     */
    @set:CallbackProp
    var onLikeClick: (() -> Unit)? = null

    @set:CallbackProp
    var onDislikeClick: (() -> Unit)? = null
}
