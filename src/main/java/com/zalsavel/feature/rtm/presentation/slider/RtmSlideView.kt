/*
 * Draws one offer slide card whose width is forced from its measured height, over a rounded,
 * clipped, translucent background. Epoxy binds the title, description and image through the
 * setters, along with two click callbacks: one on the close button and one on the image container.
 */
package com.zalsavel.feature.rtm.presentation.slider

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.rtm.R
import com.zalsavel.feature.rtm.databinding.ViewRtmOfferSlideBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class RtmSlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {

    private val binding: ViewRtmOfferSlideBinding = inflate(
        ViewRtmOfferSlideBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true,
    )

    // Width-to-height ratio applied in onMeasure
    var proportion = 1.5277778f

    init {

        setBackgroundResource(R.drawable.slider_rtm_offer_bg)
        // The alpha applies to the drawable set on the line above, so these two steps must stay in
        // this order.
        background.alpha = 178

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0,
                    view.width,
                    view.height,
                    getDimension(R.dimen.rtm_slide_background_radius),
                )
            }
        }
        // This makes the rounded outline clip the background and children, not just shape the
        // shadow.
        clipToOutline = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Width comes from height alone, and the incoming width spec is ignored; for a height of
        // 360 px, 360 × 1.5277778 ≈ 550.00001, which truncates to 550 px.
        val width = (height * proportion).toInt()

        // Both specs are forced to EXACTLY, so the children are laid out in exactly that box, and
        // a change to proportion takes effect only on the next measure pass.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }

    @CallbackProp
    @JvmOverloads
    fun setCloseListener(listener: (() -> Unit)? = null) {
        // A click handler is installed even when the listener is null, in which case clicks do
        // nothing.
        binding.buttonClose.setOnSingleClickListener { listener?.invoke() }
    }

    @TextProp
    fun setDescription(description: CharSequence?) {
        binding.textDescriptionRtmOffer.setNonNullOrHide(description)
    }

    @ModelProp
    fun setImage(imageUrl: String) {
        binding.imageRtmOffer.loadImage(imageUrl)
    }

    @CallbackProp
    @JvmOverloads
    fun setSlideListener(listener: (() -> Unit)? = null) {
        binding.containerImageRtmOffer.setOnSingleClickListener { listener?.invoke() }
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.textTitleRtmOffer.setNonNullOrHide(title)
    }
}
