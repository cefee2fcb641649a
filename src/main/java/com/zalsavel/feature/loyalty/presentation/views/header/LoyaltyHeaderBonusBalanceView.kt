/*
 * A full-width, wrap-height Epoxy view that shows a single text, the bonus balance, in a layout
 * inflated into this ConstraintLayout. The balance prop writes straight to the bound text view and
 * also reads back from it, so the view keeps no separate copy of the value. Construction sets a
 * minimum height and horizontal padding.
 */
package com.zalsavel.feature.loyalty.presentation.views.header

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyHeaderBonusBalanceBinding
import com.zalsavel.legacy.util.view.getDimenPixelOffset
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyHeaderBonusBalanceView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ItemLoyaltyHeaderBonusBalanceBinding>(attachToRoot = true)

    @set:TextProp
    var balance: CharSequence?
        get() = binding.textBalance.text
        set(value) {
            binding.textBalance.text = value
        }

    init {
        minimumHeight = getDimenPixelOffset(R.dimen.loyalty_size_120dp)
        // getDimension yields a fractional size, and toInt truncates it to whole pixels.
        val horizontalPadding = getDimension(R.dimen.loyalty_size_16dp).toInt()
        // Only left and right change here; top and bottom keep whatever padding the view already
        // had.
        updatePadding(
            left = horizontalPadding,
            right = horizontalPadding
        )
    }
}
