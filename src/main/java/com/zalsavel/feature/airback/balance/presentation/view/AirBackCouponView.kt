/*
 * Renders one AirBack coupon row in an Epoxy list. Epoxy sets clickListener and calls bind with
 * the coupon entity. bind fills the texts and the image, and the active flag decides whether the
 * card is clickable and whether the disabled overlay shows. Only clicks on active coupons reach
 * clickListener, which receives the coupon id.
 */
package com.zalsavel.feature.airback.balance.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.request.RequestOptions
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.balance.presentation.entity.CouponAirBackUiEntity
import com.zalsavel.feature.airback.databinding.ViewAirbackCouponBinding
import com.zalsavel.library.date.formatAsDayRussianMonthYear
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewAirbackCouponBinding

    /**
     * Epoxy resets a callback prop to null when the view is unbound, so the click handler below
     * reads this field at click time instead of capturing it.
     */
    @CallbackProp
    var clickListener: ((id: String) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = inflate(inflater, this, true)
    }

    @ModelProp
    fun bind(
        uiEntity: CouponAirBackUiEntity
    ) = with(binding) {

        textTitle.text = uiEntity.title
        textSubtitle.text = uiEntity.subtitle
        textDate.text = uiEntity.clickListenerDomainModel.date.formatAsDayRussianMonthYear()
        textAmount.text = uiEntity.amount
        textCouponPrice.text = uiEntity.couponsPrice
        // Loads the image cropped to a circle and shows bg_profile_picture if loading fails.
        this@AirBackCouponView.loadImageDeprecated(uiEntity.imageUrl)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.bg_profile_picture)
            .into(imageCoupon)

        if (uiEntity.active) {
            containerCoupon.setOnSingleClickListener {
                clickListener?.invoke(uiEntity.id)
            }
        } else {
            // The listener has to be cleared because a recycled view may still hold one from when
            // it was bound to an active coupon.
            containerCoupon.setOnClickListener(null)
        }

        imageDisable.isVisible = !uiEntity.active
    }
}
