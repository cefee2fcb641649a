/*
 * Shows a bottom sheet with one metal's name, icon, and its buy and sale rates, each formatted as
 * a rouble amount. The secondary constructor writes the four values into the fragment arguments
 * through the delegates. onViewCreated then reads them back to fill the views, so they must be set
 * before the sheet is shown.
 */
package com.zalsavel.feature.openmetalaccounts.presentation.showcase

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.openmetalaccounts.R
import com.zalsavel.feature.openmetalaccounts.databinding.DialogMetalExchangeRateBinding
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.int
import com.zalsavel.library.presentation.extensions.serializable
import com.zalsavel.library.presentation.extensions.string

/**
 * The empty primary constructor is what the system calls when it recreates the fragment; the
 * values then come only from the saved arguments.
 */
class MetalExchangeRateBottonSheetDialog() : BaseBottomSheetDialogFragment(R.layout.dialog_metal_exchange_rate) {

    /** Kept in the fragment arguments, so a sheet the system recreates shows them again. */
    private var metalName by arguments.string()
    private var metalImageId by arguments.int()
    private var saleRate: Double by arguments.serializable()
    private var buyRate: Double by arguments.serializable()

    /**
     * Callers use this constructor, which stores each value through its argument delegate rather
     * than in a plain field.
     */
    constructor(metalName: String, metalImageId: Int, saleRate: Double, buyRate: Double) : this() {
        this.metalName = metalName
        this.metalImageId = metalImageId
        this.saleRate = saleRate
        this.buyRate = buyRate
    }

    /**
     * Built from the fragment's view, so it can only be read from onViewCreated onward.
     */
    private val binding: DialogMetalExchangeRateBinding by ViewBindingDelegate(
        this,
        DialogMetalExchangeRateBinding::class
    ) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both rates are always shown in roubles, whatever the metal; for example, a buyRate
            // of 5400.0 becomes a Money of 5400.0 RUR before formatting.
            textBuySum.text = Money(
                amount = buyRate,
                currency = Money.Currency.RUR
            ).format()
            textSaleSum.text = Money(
                amount = saleRate,
                currency = Money.Currency.RUR
            ).format()
            textMetalName.text = metalName
            imageMetalIcon.setImageResource(metalImageId)
        }
    }

}

const val SHOW_EXCHANGE_RATE_BOTTOM_SHEET_DIALOG =
    "show_exchange_rate_bottom_sheet_dialog"
