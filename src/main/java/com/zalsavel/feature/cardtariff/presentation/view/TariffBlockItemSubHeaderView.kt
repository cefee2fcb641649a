/*
 * Renders a white sub-header row that shows a section title and an indicator icon. Tapping the
 * icon passes that section's hint to the hintOnClick callback.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.domain.entity.LimitsBlockItems
import com.zalsavel.feature.cardtariff.domain.entity.LimitsHint
import com.zalsavel.feature.databinding.ViewTariffBlockSubHeaderItemBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TariffBlockItemSubHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTariffBlockSubHeaderItemBinding =
        inflate(ViewTariffBlockSubHeaderItemBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Read only at click time. It may be bound before or after setLimitsSubHeader, and while it is
     * null a tap on the icon does nothing.
     */
    @set:CallbackProp
    var hintOnClick: ((LimitsHint) -> Unit)? = null

    init {
        setBackgroundColor(getColor(R.color.white))
    }

    @ModelProp
    fun setLimitsSubHeader(limitsHeader: LimitsBlockItems.SectionHeader) {
        binding.textHeader.text = limitsHeader.title
        // Each bind replaces the icon's listener with one tied to this header's hint. A recycled
        // view therefore never reports a hint from an earlier model.
        binding.iconIndicator.setOnSingleClickListener {
            hintOnClick?.invoke(limitsHeader.hint)
        }
    }

}
