/*
 * Declares a one-shot virtual salary card offer and a slider Widget. It also declares saveOffer,
 * which returns nothing and signals neither completion nor error.
 */
package com.zalsavel.feature.api.cardsalaryoffers

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.domain.entity.products.Widget

import io.reactivex.Single

interface SalaryCardOffersFeature {

    val virtualSalaryCardOffer: Single<VirtualSalaryCardOffer>
    val sliderWidget: Widget<out Any>

    fun saveOffer()
}
