/*
 * An Epoxy model view that shows one month label. It inflates its item layout once at
 * construction, and each bind pushes the month text into that layout through the generated model
 * property.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyaltyexecution.databinding.ItemLoyaltyExecutionCurrentMonthBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyExecutionCurrentMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with this view as its parent and the attach flag set, so every later
     * rebind reuses the same binding.
     */
    private val binding: ItemLoyaltyExecutionCurrentMonthBinding = inflate(
        ItemLoyaltyExecutionCurrentMonthBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    @ModelProp
    fun setMonth(month: String) {
        binding.textLoyaltyExecutionCurrentMonth.setText(month)
    }
}
