/*
 * Shows one bonus total row: assigning value copies its kind and amount text into the inflated
 * layout and tints the amount text and the bonus image with the entity's color.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.zalsavel.feature.loyaltyhistory.databinding.ItemLoyaltyHistoryHeaderTotalBinding
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTotalUiEntity
import com.zalsavel.library.presentation.extensions.inflate

class LoyaltyHistoryHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The last argument attaches the inflated layout to this LinearLayout right away, so the
     * binding's views are its children.
     */
    private val binding = inflate(ItemLoyaltyHistoryHeaderTotalBinding::class, LayoutInflater.from(context), this, true)

    var value: LoyaltyHistoryTotalUiEntity? = null
        set(value) {
            field = value
            binding.bonusKind.text = value?.bonusKind
            binding.bonusValue.text = value?.bonusValue

            // On null only the texts are cleared; the text color and image filter from the last
            // non-null value stay in place.
            value?.let {
                binding.bonusValue.setTextColor(value.bonusTextColor)
                binding.imageBonus.setColorFilter(value.bonusTextColor)
            }
        }
}
