/*
 * Shows one row of a tariff limits block as an Epoxy model view that fills the width and wraps its
 * height. The layout is inflated once in the constructor. The generated model then calls the prop
 * setter, which fills the header and value texts.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.feature.databinding.ViewTariffBlockItemBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
class TariffLimitsBlockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTariffBlockItemBinding

    init {
        binding = inflate(LayoutInflater.from(context), this, true)
        setBackgroundColor(requireColorFromAttr(R.attr.color_bg_primary))
    }

    @ModelProp
    fun setLimitsBlock(limits: LimitsBlockItems.Item) = with(binding) {
        textHeader.text = limits.name
        // Each entry goes on its own line, so a value list of ["a", "b"] shows as "a\nb".
        textValue.text = limits.value.joinToString("\n")
        // A name of only spaces hides the header. An empty value list hides the value text, but a
        // list that holds only empty strings stays visible.
        textHeader.isVisible = limits.name.isNotBlank()
        textValue.isVisible = limits.value.isNotEmpty()
    }
}
