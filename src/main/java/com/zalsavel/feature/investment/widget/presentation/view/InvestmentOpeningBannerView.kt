/*
 * Static Epoxy row for the investment opening banner, with no props or callbacks. It only inflates
 * its layout and applies the same card styling as the other widget rows: selectable background and
 * elevation, side and bottom padding from resources, the existing top padding kept, and clipping
 * turned off.
 */
package com.zalsavel.feature.investment.widget.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.ViewProductInvestmentOpeningBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InvestmentOpeningBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The binding is not kept, as no child view is touched after inflation.
        inflate(
            ViewProductInvestmentOpeningBinding::class,
            LayoutInflater.from(context),
            this,
            true
        )
        // Background and elevation are applied to this container itself, not to the inflated
        // children.
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        val horizontalPadding = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val verticalPadding = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // paddingTop is read back so that only the sides and bottom are overridden.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, verticalPadding)
        // With clipping off, children may draw outside the view's bounds and its padding area.
        clipChildren = false
        clipToPadding = false
    }
}
