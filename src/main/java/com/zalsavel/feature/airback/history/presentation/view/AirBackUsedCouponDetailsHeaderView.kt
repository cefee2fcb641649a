/*
 * Header row that shows one DialogItemHeader as a circle-cropped icon plus name, category,
 * cashback and used-bonus-amount texts. The layout is inflated once at construction through a
 * themed inflater and attached to this LinearLayout, which is then styled as a centred vertical
 * column with fixed padding. Epoxy calls bind with each new header, and bind reloads the image and
 * overwrites all four texts, so nothing from a previous header stays on screen.
 */
package com.zalsavel.feature.airback.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.ViewAirbackUsedCouponDetailsHeaderBinding
import com.zalsavel.feature.airback.root.presentation.entity.DialogItemHeader
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension

import kotlin.jvm.JvmOverloads

import com.bumptech.glide.request.RequestOptions

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackUsedCouponDetailsHeaderView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Wrapping the context in the AirBack black style makes the inflated children resolve their
    // theme attributes from that style, not from the host screen's theme.
    private val binding =
        inflate(
            ViewAirbackUsedCouponDetailsHeaderBinding::class,
            LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)),
            this,
            true,
        )
            .apply {
                // The binding has no members with these names, so inside apply these calls act on
                // this LinearLayout itself, setting its background, orientation and gravity.
                setBackgroundColor(getColor(R.color.premium_advantages_foreground))
                orientation = VERTICAL
                gravity = Gravity.CENTER
                // Horizontal padding uses the 16dp-sized dimension and vertical padding the
                // 14dp-sized one; each float pixel value is truncated by toInt.
                setPadding(
                    /* left = */ getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
                    /* top = */ getDimension(R.dimen.products_padding_vertical_14dp).toInt(),
                    /* right = */ getDimension(R.dimen.products_padding_horizontal_16dp).toInt(),
                    /* bottom = */ getDimension(R.dimen.products_padding_vertical_14dp).toInt(),
                )
            }

    @ModelProp
    fun bind(dialogItemHeader: DialogItemHeader) {
        // If the image load fails, the request shows bg_profile_picture in place of the icon.
        loadImageDeprecated(dialogItemHeader.icon)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.bg_profile_picture)
            .into(binding.imageCoupon)

        binding.textCouponHeaderName.setText(dialogItemHeader.name)
        binding.textCouponHeaderCategory.setText(dialogItemHeader.category)
        binding.textCouponHeaderCashback.setText(dialogItemHeader.cashback)
        binding.textCouponHeaderUsedBonusAmount.setText(dialogItemHeader.usedBonusAmount)
    }
}
