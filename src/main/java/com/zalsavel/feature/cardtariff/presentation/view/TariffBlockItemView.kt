/*
 * Renders one white tariff line with a name, an optional multi-line value and an optional hint
 * icon. Binding a TariffBlockItem fills all three. Tapping the icon sends the whole item to
 * hintOnClick.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.domain.entity.TariffBlockItem
import com.zalsavel.feature.databinding.ViewTariffBlockItemBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTariffBlockItemBinding =
        inflate(ViewTariffBlockItemBinding::class, LayoutInflater.from(context), this, true)

    @set:CallbackProp
    var hintOnClick: ((TariffBlockItem) -> Unit)? = null

    init {
        setBackgroundColor(getColor(R.color.white))
    }

    @ModelProp
    fun setTariffBlock(tariffBlock: TariffBlockItem) {
        binding.textHeader.text = tariffBlock.name
        // Each list entry gets its own line, so ["1%", "min 50"] shows as two lines.
        binding.textValue.text = tariffBlock.value.joinToString("\n")
        // An empty value list hides the text view completely instead of leaving a blank gap.
        binding.textValue.isVisible = tariffBlock.value.isNotEmpty()
        binding.iconIndicator.isVisible = tariffBlock.hint.isNotEmpty()
        // The item is captured here, while the callback is looked up only when the icon is tapped.
        // A callback bound after this setter still fires.
        binding.iconIndicator.setOnSingleClickListener { hintOnClick?.invoke(tariffBlock) }
    }

}
