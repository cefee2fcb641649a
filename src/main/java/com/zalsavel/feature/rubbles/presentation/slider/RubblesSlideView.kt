/*
 * Shows one offer slide: a picture, a title and a subtitle on a rounded, semi-transparent
 * background that fills the whole item. Epoxy builds it from the annotated setters.
 * setRubblesOffer binds the offer's preview fields, and setListener wires a single-click callback.
 * onMeasure ignores the width offered by the parent and derives the width from the height.
 */
package com.zalsavel.feature.rubbles.presentation.slider

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.rubbles.R
import com.zalsavel.feature.rubbles.databinding.ViewRubblesOfferSlideBinding
import com.zalsavel.feature.rubbles.domain.entity.RubblesOfferBody
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class RubblesSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so the child views exist before any
     * setter runs.
     */
    private val binding: ViewRubblesOfferSlideBinding =
        inflate(ViewRubblesOfferSlideBinding::class, LayoutInflater.from(getContext()), this, true)

    // Width of the slide relative to its height
    var proportion = 2f / 3f

    init {
        setSelectableItemForeground()
        setBackgroundResource(R.drawable.slider_rubbles_light_bg)
        // 255 × 0.7 = 178.5, which truncates to an alpha of 178.
        background.alpha = (255 * 0.7f).toInt()
        // The corners are rounded to the dimension resource and use the view's size at outline
        // time, so they follow later resizes.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height,
                    (this@RubblesSlideView.getDimension((R.dimen.rubbles_slide_background_radius))))
            }
        }

        // Without this the outline is only used for shadows, and the content would not be clipped
        // to the rounded corners.
        clipToOutline = true
    }

    /**
     * The width is always set exactly to height × proportion. For example, a height of 600 with
     * proportion 2/3 gives a width of 400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(MeasureSpec.makeMeasureSpec((height * proportion).toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    @ModelProp
    fun setRubblesOffer(offer: RubblesOfferBody) {
        binding.imageRubblesOffer.loadImage(offer.previewImage)
        binding.textTitleRubblesOffer.text = offer.previewText
        binding.textSubtitleRubblesOffer.text = offer.previewDescription
    }

    @JvmOverloads
    @CallbackProp
    fun setListener(listener: (() -> Unit)? = null) {
        // The click listener is installed even when the listener is null, in which case a click
        // does nothing.
        setOnSingleClickListener {
            listener?.invoke()
        }
    }
}
