package com.zalsavel.feature.api.cardsalaryoffers

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryCardOffer
import com.zalsavel.domain.entity.products.Widget

import io.reactivex.Single

interface SalaryCardOffersFeature {

    fun getVirtualSalaryCardOffer(): Single<VirtualSalaryCardOffer>
    fun getSliderWidget(): Widget<out Any>

    /**
     * Takes no offer and returns nothing, so callers get no completion signal.
     */
    fun saveOffer()
}
