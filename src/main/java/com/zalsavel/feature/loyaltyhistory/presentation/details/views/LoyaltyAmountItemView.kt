/*
 * Epoxy row view that shows one amount with an optional title and message. It also has a
 * top-margin prop that is given in dp.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.loyaltyhistory.databinding.ViewLoyaltyHistoryAmountInfoBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString

@SoftDeprecated(
    message = "Необходимо переработать компонент и разбить установку стейта"
)
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyAmountItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children become this
     * view's children.
     */
    private val binding =
        ViewLoyaltyHistoryAmountInfoBinding::class.inflate(LayoutInflater.from(context), this, true)

    @ModelProp
    fun setMarginTop(value: Int) {
        // The value is treated as dp and converted by dpToPx before it is used as a margin.
        val topMargin = dpToPx(value)
        // If the layout params are not MarginLayoutParams, nothing changes. Otherwise left, right
        // and bottom margins are reset to zero along with the new top margin.
        updateLayoutParams<ViewGroup.LayoutParams> {
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(
                0, topMargin, 0, 0
            )
        }
    }

    @ModelProp
    fun setState(state: LoyaltyHistoryAmountItemViewState) {
        binding.apply {
            // Title and message are only set when their resource ids are non-null. When one is
            // null, the view keeps whatever text it already had, while the amount is always
            // overwritten.
            state.title?.let { textInfoTitle.setText(getString(it)) }
            textInfoAmount.setText(state.amount)
            state.message?.let { textInfoMessage.setText(getString(it)) }
        }
    }
}
