/*
 * Renders one investment detail row: an optional image, a value, a title styled and colored per
 * item, and an additional value. Epoxy binds the item through setDetails and the callback through
 * setOnClick, and only the image receives clicks.
 */
package com.zalsavel.feature.investment.openaccount.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.investment.databinding.ViewInvestmentDetailsBinding
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentDetailsItem
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class InvestmentDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewInvestmentDetailsBinding =
        inflate(ViewInvestmentDetailsBinding::class, LayoutInflater.from(this.context), this, true)

    init {
        clipChildren = false
        clipToPadding = false
    }

    @ModelProp
    fun setDetails(details: InvestmentDetailsItem) {
        with(binding) {
            // The image is hidden first so a reused view never keeps the previous item's image.
            // INVISIBLE rather than GONE keeps its space, so rows without an image keep the same
            // layout.
            image.visibility = View.INVISIBLE
            details.image?.also {
                image.setImageResource(it)
                image.visibility = View.VISIBLE
            }
            textValue.setText(details.value)
            textTitle.setText(details.title)
            TextViewCompat.setTextAppearance(textTitle, details.titleStyleRes)
            // titleColorRes is resolved as a theme attribute against this view's theme.
            textTitle.setTextColor(this@InvestmentDetailsView.requireColorFromAttr(details.titleColorRes))
            textAdditionalValue.setText(details.additionalValue)
        }
    }

    @CallbackProp
    fun setOnClick(listener: (() -> Unit)?) {
        binding.image.setOnClickListener { listener?.invoke() }
    }
}
