/*
 * Shows a bottom sheet with a metal's name and icon and its buy and sale rates formatted as ruble
 * amounts. The secondary constructor writes all four values through argument delegates.
 * onViewCreated reads them back to fill the bound views, so a sheet built by the empty constructor
 * still finds them.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.databinding.DialogMetalExchangeRateBinding
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.int
import com.zalsavel.library.presentation.extensions.serializable
import com.zalsavel.library.presentation.extensions.string

internal class MetalExchangeRateBottonSheetDialog() : BaseBottomSheetDialogFragment(R.layout.dialog_metal_exchange_rate) {

    /** Kept in the fragment arguments, so a sheet the system recreates shows them again. */
    private var metalName by arguments.string()
    private var metalImageId by arguments.int()
    private var saleRate: Double by arguments.serializable()
    private var buyRate: Double by arguments.serializable()

    /**
     * Delegates the empty constructor first, then stores each value; callers must use this form,
     * or the reads in onViewCreated find nothing set.
     */
    constructor(metalName: String, metalImageId: Int, saleRate: Double, buyRate: Double) : this() {
        this.metalName = metalName
        this.metalImageId = metalImageId
        this.saleRate = saleRate
        this.buyRate = buyRate
    }

    /**
     * The binding is resolved from the fragment's view, so it is usable only once the view exists,
     * as in onViewCreated.
     */
    private val binding by ViewBindingDelegate(this, DialogMetalExchangeRateBinding::class) { view }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each rate is wrapped as a ruble amount only for formatting: 1.5 becomes Money(1.5,
            // RUR) before format().
            textBuySum.text = Money(buyRate, Money.Currency.RUR).format()
            textSaleSum.text = Money(saleRate, Money.Currency.RUR).format()
            textMetalName.text = metalName
            imageMetalIcon.setImageResource(metalImageId)
        }
    }
}
