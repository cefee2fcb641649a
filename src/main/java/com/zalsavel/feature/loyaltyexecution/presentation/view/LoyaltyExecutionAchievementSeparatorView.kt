/*
 * Shows the text of a separator row between achievement items in an Epoxy list; setStatus is the
 * only way to bind the view.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressStatusUiEntity
import com.zalsavel.feature.loyaltyexecution.databinding.ItemLoyaltyExecutionAchievementSeparatorBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyExecutionAchievementSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ItemLoyaltyExecutionAchievementSeparatorBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the Separator's text is used. It is reassigned on every bind, so a recycled view never
     * keeps an older label.
     */
    @ModelProp
    fun setStatus(status: LoyaltyProgressStatusUiEntity.Separator) {
        binding.textLoyaltyProgressSeparator.text = status.text
    }
}
