/*
 * Draws the percent badge of a loyalty achievement as an Epoxy model view. setPercentStatus
 * decides whether percent text is shown, then applyStatus sets the container background, the text
 * and its colour, and an optional tinted icon, all from resource ids carried by the status. Each
 * bind resets the visibility of the text and icon, so states do not leak between recycled rows.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyPercentStatusUiEntity
import com.zalsavel.feature.loyaltyexecution.databinding.ItemLoyaltyExecutionAchievementStatusBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyExecutionAchievementStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ItemLoyaltyExecutionAchievementStatusBinding::class.inflate(LayoutInflater.from(context), this, true)

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setPercentStatus(percentStatus: LoyaltyPercentStatusUiEntity) {
        // Only Completed and InProgress pass their percentValue. Any other status gets null, which
        // hides the percent text even when a text colour is given.
        applyStatus(
            backgroundDrawableRes = percentStatus.backgroundDrawableRes,
            text = if (percentStatus is LoyaltyPercentStatusUiEntity.Completed || percentStatus is LoyaltyPercentStatusUiEntity.InProgress) {
                percentStatus.percentValue
            } else {
                null
            },
            textColorRes = percentStatus.textColorRes,
            iconDrawableRes = percentStatus.iconDrawableRes,
            iconColorRes = percentStatus.iconColorRes
        )
    }

    private fun applyStatus(
        @DrawableRes backgroundDrawableRes: Int,
        text: String?,
        @ColorRes textColorRes: Int?,
        @DrawableRes iconDrawableRes: Int?,
        @ColorRes iconColorRes: Int?
    ) {
        binding.containerLoyaltyAchievementPercent.background = getDrawable(backgroundDrawableRes)

        // The text needs both a value and a colour; for example, a non-null text with a null
        // textColorRes stays hidden.
        binding.textPercent.isVisible = text != null && textColorRes != null
        if (text != null && textColorRes != null) {
            binding.textPercent.text = text
            binding.textPercent.setTextColor(getColor(textColorRes))
        }

        binding.imageIcon.isVisible = iconDrawableRes != null
        if (iconDrawableRes != null) {
            // A null iconColorRes keeps the drawable's own colours instead of tinting it.
            val endIcon = if (iconColorRes != null) getDrawableWithTint(iconDrawableRes, getColor(iconColorRes)) else getDrawable(iconDrawableRes)
            binding.imageIcon.setImageDrawable(endIcon)
        }
    }
}
