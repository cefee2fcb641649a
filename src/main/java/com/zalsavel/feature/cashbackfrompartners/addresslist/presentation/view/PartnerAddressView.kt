/*
 * Shows one partner address as an Epoxy row: an icon and the full address text, with a tap that
 * hands the bound address back to the caller. Epoxy sets the address through the model prop
 * setAddress and the click callback through onClickListener. The click handler reads the callback
 * only when tapped.
 */
package com.zalsavel.feature.cashbackfrompartners.addresslist.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerDetailsFooterBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerAddressUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PartnerAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this LinearLayout with attach set to true, so the footer layout's views become
     * this view's children.
     */
    private val binding: ViewPartnerDetailsFooterBinding =
        ViewPartnerDetailsFooterBinding::class.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        setSelectableItemBackground()
    }

    /**
     * Marked as a callback prop, so Epoxy may set it to null when the row is unbound; taps then do
     * nothing.
     */
    @set:CallbackProp
    var onClickListener: ((PartnerAddressUiEntity) -> Unit)? = null

    @ModelProp
    fun setAddress(address: PartnerAddressUiEntity) {
        with(binding) {
            textAction.text = address.fullAddress
            imageAction.setImageResource(R.drawable.icon_map_partners_cashback)
            // The lambda captures this address but reads onClickListener only when tapped, so a
            // callback set after setAddress still fires.
            root.setOnSingleClickListener { onClickListener?.invoke(address) }
        }
    }
}
