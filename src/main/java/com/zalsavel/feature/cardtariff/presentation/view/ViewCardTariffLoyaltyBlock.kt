/*
 * A vertical container for a card tariff's loyalty section that inflates its layout into itself
 * when it is built.
 */
package com.zalsavel.feature.cardtariff.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsavel.feature.databinding.ViewBankProductTariffLoyaltyBlockBinding
import com.zalsavel.library.presentation.extensions.inflate

class ViewCardTariffLoyaltyBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This field is public so callers can fill the inflated children directly, because the view
     * sets no content itself.
     */
    val binding: ViewBankProductTariffLoyaltyBlockBinding

    init {
        binding = inflate(LayoutInflater.from(context), this, true)
        orientation = VERTICAL
    }
}
