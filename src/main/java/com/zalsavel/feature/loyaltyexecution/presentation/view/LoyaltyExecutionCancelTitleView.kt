/*
 * Shows a single cancellation title string as a full-width row in an Epoxy list.
 */
package com.zalsavel.feature.loyaltyexecution.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyaltyexecution.databinding.ItemLoyaltyExecutionCancelTitleBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyExecutionCancelTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ItemLoyaltyExecutionCancelTitleBinding::class.inflate(LayoutInflater.from(context), this, true)

    /**
     * The title is a non-null String, so every bind replaces any text left by an earlier item
     * shown in this recycled view.
     */
    @ModelProp
    fun setCancelTitle(cancelTitle: String) {
        binding.textLoyaltyExecutionCancelTitle.text = cancelTitle
    }
}
