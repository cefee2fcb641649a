/*
 * Full-width Epoxy row used as the investment widget's empty-state banner. It inflates its layout
 * into itself and applies the shared card styling: selectable background, elevation, and side and
 * bottom padding from resources. It routes taps on its action text to onActionClick, which is set
 * through the generated model. Its only other prop is the content description.
 */
package com.zalsavel.feature.investment.widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewProductInvestmentEmptyBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InvestmentEmptyBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    private val binding: ViewProductInvestmentEmptyBinding

    init {
        binding = inflate(ViewProductInvestmentEmptyBinding::class, LayoutInflater.from(context), this, true)
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val verticalPadding = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // Top padding keeps the value the view already had, and only the sides and bottom come
        // from dimension resources.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, verticalPadding)
        // With clipping off, children may draw outside the view's bounds and its padding area.
        clipChildren = false
        clipToPadding = false

        // The lambda reads onActionClick at tap time, so a callback the model sets later is still
        // used. A null callback makes the tap do nothing.
        binding.textAction.setOnSingleClickListener { onActionClick?.invoke() }
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

}
