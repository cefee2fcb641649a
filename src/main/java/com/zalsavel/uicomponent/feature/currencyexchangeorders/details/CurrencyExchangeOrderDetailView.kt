/*
 * Displays one title and value row as an Epoxy model view that spans the parent width and wraps
 * its own height. The layout binding is inflated once at construction, with this view as its
 * parent, and each state update rewrites both text fields.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.databinding.ViewCurrencyExchangeOrderDetailBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CurrencyExchangeOrderDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCurrencyExchangeOrderDetailBinding =
        inflate(ViewCurrencyExchangeOrderDetailBinding::class, LayoutInflater.from(getContext()), this, true)

    /**
     * Epoxy passes the whole entity as one property, so the title and value always change
     * together.
     */
    @ModelProp
    fun setState(state: CurrencyExchangeOrderDetailUiEntity) {
        binding.textTitle.text = state.title
        binding.textValue.text = state.value
    }
}
