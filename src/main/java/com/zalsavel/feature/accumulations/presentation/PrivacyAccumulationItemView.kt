/*
 * Renders one accumulation row as an Epoxy view whose amount can be hidden. Epoxy supplies onClick
 * and the accumulation through the annotated setters. The accumulation setter fills in the name
 * and icon, shows either the formatted balance or a masked text, and installs a click handler that
 * reports the accumulation id. Background, elevation and padding are applied once, at
 * construction.
 */
package com.zalsavel.feature.accumulations.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.accumulations.R
import com.zalsavel.feature.accumulations.databinding.ViewPrivacyProductsAccumulationBinding
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PrivacyAccumulationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(
        ViewPrivacyProductsAccumulationBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    @set:CallbackProp
    var onClick: ((String) -> Unit)? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        val paddingHorizontal = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val paddingVertical = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // Only the horizontal and bottom padding are changed; the existing top padding is kept, so
        // a zero top stays zero.
        setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingVertical)
        // Children may draw outside the view's bounds and its padding area.
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setAccumulation(accumulation: AccumulationUiEntity) {
        binding.textName.text = accumulation.name
        binding.iconAccumulation.setImageResource(accumulation.iconRes)
        if (accumulation.amountVisible) {
            binding.textAmount.text = accumulation.balance.format()
        } else {
            // A hidden amount shows a masked string that still includes the currency.
            binding.textAmount.text = getString(R.string.accumulation_amount_privacy_mask, accumulation.currency)
        }
        // The id is captured when the accumulation is bound, but onClick is read only when the
        // click happens. A callback set after binding is therefore still used, and a null callback
        // makes the click do nothing.
        setOnSingleClickListener { onClick?.invoke(accumulation.id) }
    }
}
