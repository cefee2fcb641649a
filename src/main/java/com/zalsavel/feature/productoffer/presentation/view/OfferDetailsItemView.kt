/*
 * Epoxy-bound card for one offer, showing its image, title, description and percent. It has an
 * open button and a more info link, whose clicks go to callbacks supplied by the model. Listeners
 * are attached each time the info prop is bound and removed when Epoxy recycles the view.
 */
package com.zalsavel.feature.productoffer.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.databinding.ViewOfferDetailsItemBinding
import com.zalsavel.feature.productoffer.presentation.entity.BrokerOfferUiEntity
import com.zalsavel.feature.productoffer.presentation.entity.OfferUiEntityItem
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class OfferDetailsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The click lambdas read these properties at click time, so a callback that is null makes the
     * click do nothing.
     */
    @set:CallbackProp
    var onOpenClick: (() -> Unit)? = null

    @set:CallbackProp
    var onMoreInfoClick: (() -> Unit)? = null

    /**
     * Inflated with attach set to true, so the views of the layout become children of this
     * ConstraintLayout.
     */
    private val binding = inflate(
        ViewOfferDetailsItemBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        // Turning off clipping lets children draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    private fun bindListeners() {
        binding.textMoreInfo.setOnSingleClickListener { onMoreInfoClick?.invoke() }
        binding.buttonOpen.setOnClickListener { onOpenClick?.invoke() }
    }

    /**
     * Epoxy calls this on recycling; it drops both click listeners so that a recycled view holds
     * no handlers from the previous model, and setInfo attaches them again.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.textMoreInfo.setOnClickListener(null)
        binding.buttonOpen.setOnClickListener(null)
    }

    @ModelProp
    fun setImage(@DrawableRes image: Int) {
        binding.offerImage.setImageResource(image)
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept OfferUiEntityItem as a prop without requiring a
     * hashCode implementation for diffing.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setInfo(offer: OfferUiEntityItem) {
        bindListeners()
        binding.textTitle.text = offer.name
        binding.textDescription.text = offer.offerDescription
        binding.textPercent.text = offer.percent
        // Broker offers have no additional info screen, so the more info link is hidden for them.
        binding.textMoreInfo.visibility = if (offer is BrokerOfferUiEntity) GONE else VISIBLE
    }
}
