/*
 * Shows the title of a tariff header as an Epoxy model view, with a single prop that writes
 * straight to the inflated title text.
 */
package com.zalsavel.feature.cardshowcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardBlockUiEntity
import com.zalsavel.feature.databinding.ItemTariffHeaderBlockBinding
import com.zalsavel.library.presentation.extensions.inflate

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockHeaderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemTariffHeaderBlockBinding =
        inflate(ItemTariffHeaderBlockBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Applied at once, with no after-props step, because this is the only prop. Only header.title
     * is read from the entity.
     */
    @ModelProp
    fun setHeader(header: PromoCardBlockUiEntity.TariffHeader) {
        binding.textTariffTitle.text = header.title
    }
}
