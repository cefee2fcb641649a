/*
 * Renders a compact Epoxy card for one autopayment as a quick action. setAutopayment shows the
 * entity's title, formatted balance and icon and stores the entity, and a click on the card passes
 * that stored entity to onAutopaymentClick.
 */
package com.zalsavel.feature.autopayments.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentQuickActionBinding
import com.zalsavel.feature.autopayments.list.presentation.model.AutopaymentItemUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AutopaymentQuickActionView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewAutopaymentQuickActionBinding>(LayoutInflater.from(context), this, true)

    private var autopayment: AutopaymentItemUiEntity? = null

    @set:CallbackProp
    var onAutopaymentClick: ((AutopaymentItemUiEntity) -> Unit)? = null

    init {
        binding.containerTemplate.setOnSingleClickListener {
            // Clicks before any entity is bound are ignored, as are clicks while no callback is
            // set.
            autopayment?.let { onAutopaymentClick?.invoke(it) }
        }
    }


    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setAutopayment(autopayment: AutopaymentItemUiEntity) {
        this.autopayment = autopayment
        binding.textTemplateTitle.text = autopayment.title
        // Unlike the list row, every subtype shows its balance, Debt included, and the icon loads
        // with no placeholder or error drawable.
        binding.textTemplateSum.text = autopayment.balance.format()
        loadImageDeprecated(autopayment.iconUrl).into(binding.imageTemplateIcon)
    }
}
