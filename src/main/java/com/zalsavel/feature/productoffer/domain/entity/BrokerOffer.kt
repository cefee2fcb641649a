/*
 * Investment offer of the broker kind; it adds no fields beyond those declared by the sealed
 * OfferItem base.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class BrokerOffer(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<OfferStep>?
): InvestmentOffer()
