/*
 * Renders one selectable row per payment system and keeps the single selection locally. A click
 * reports the tapped entity, stores it as the selection and rebuilds from the current list, so
 * every row's selected flag is recomputed.
 */
package com.zalsavel.feature.cardshowcase.presentation.epoxycontrollers

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardPaymentSystemUiEntity
import com.zalsavel.feature.cardshowcase.presentation.view.PaymentSystemItemViewModel_

class PaymentSystemEpoxyController(
    private val paymentSystemClickListener: (PromoCardPaymentSystemUiEntity) -> Unit,
) : TypedEpoxyController<List<PromoCardPaymentSystemUiEntity>>() {

    /**
     * Must be assigned before any non-empty list is set, since each row reads it while building;
     * rows match it by payment system code.
     */
    lateinit var selectedPaymentSystem: PromoCardPaymentSystemUiEntity

    override fun buildModels(data: List<PromoCardPaymentSystemUiEntity>?) {
        data?.forEachIndexed { index, item ->

            PaymentSystemItemViewModel_()
                .id("item$index")
                .isSelected(item.paymentSystem.code == selectedPaymentSystem.paymentSystem.code)
                .paymentSystem(item)
                .onClickedListener { data ->
                    paymentSystemClickListener(data)
                    selectedPaymentSystem = data
                    setData(currentData)
                }
                .addTo(this)
        }
    }
}
