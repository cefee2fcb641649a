/*
 * Clickable list row for one HistoryCouponAirBackUiEntity that fills title, subtitle, amount and
 * coupon-price texts and loads a circle-cropped image. Epoxy sets the entity through bind and the
 * optional couponClickListener through its callback prop. A tap on the root view reaches that
 * listener through handleCouponClick.
 */
package com.zalsavel.feature.airback.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.ViewAirbackUsedCouponBinding
import com.zalsavel.feature.airback.history.presentation.entity.HistoryCouponAirBackUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor

import kotlin.jvm.JvmOverloads

import com.bumptech.glide.request.RequestOptions

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackUsedCouponView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Unlike the dialog views, this inflates with the plain context, so the children take the
    // host's theme.
    private val binding =
        inflate(
            ViewAirbackUsedCouponBinding::class,
            LayoutInflater.from(context),
            this,
            true,
        )
            .apply {
                setBackgroundColor(getColor(R.color.premium_advantages_background))
            }

    // Epoxy treats this as a callback prop, so it may be left null; with a null listener, taps do
    // nothing.
    @set:CallbackProp var couponClickListener: (() -> Unit)? = null

    private fun handleCouponClick(view: View) {
        couponClickListener?.invoke()
    }

    @ModelProp
    fun bind(uiEntity: HistoryCouponAirBackUiEntity) {
        binding.textTitle.setText(uiEntity.title)
        binding.textSubtitle.setText(uiEntity.subtitle)
        binding.textAmount.setText(uiEntity.amount)
        binding.textCouponPrice.setText(uiEntity.couponsPrice)
        loadImageDeprecated(uiEntity.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.bg_profile_picture)
            .into(binding.imageCoupon)
        // The click lambda reads couponClickListener when tapped, not when bound, so it always
        // calls whichever callback is set at that moment.
        binding.root.setOnClickListener { handleCouponClick(it) }
    }
}
