/*
 * Vertical section header whose only content is a title that Epoxy sets through setTitle. The row
 * is filled with the theme's colorBackground.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import com.zalsavel.uicomponent.databinding.ItemCurrencyExchangeOrderHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CurrencyExchangeOrderHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding =
        inflate(ItemCurrencyExchangeOrderHeaderBinding::class, LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL

        // The helper's result is passed to setBackgroundResource, so it must be a color resource
        // id resolved from the theme attribute, not a raw color int.
        setBackgroundResource(
            requireColorResFromAttr(android.R.attr.colorBackground)
        )
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        binding.textTitle.text = title
    }

    /**
     * Reads the text back from the TextView; after setTitle(null), a TextView holds an empty
     * string rather than null.
     */
    fun getTitle(): CharSequence? {
        return binding.textTitle.text
    }
}
