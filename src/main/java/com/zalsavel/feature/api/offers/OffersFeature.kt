/*
 * Groups offer queries, returned as RxJava Single and Observable types, with slider and product
 * widgets whose content types are left open.
 */
package com.zalsavel.feature.api.offers

import com.zalsavel.domain.entity.products.Widget
import io.reactivex.Observable
import io.reactivex.Single

interface OffersFeature {

    fun isRubblesCreditCashNotAvailable(): Single<Boolean>
    /**
     * Unlike the Boolean-returning checks beside it, this one yields a String.
     */
    fun isOfferExists(offerId: String): Single<String>
    fun isRubblesOfferExits(offerId: String): Single<Boolean>

    /**
     * Returns slider widget
     */
    val sliderWidget: Widget<out Any?>

    /**
     * Returns a product Widget to represent offers
     */
    val productWidget: Widget<out Any?>

    fun isCreditExist(): Observable<Boolean>
}
