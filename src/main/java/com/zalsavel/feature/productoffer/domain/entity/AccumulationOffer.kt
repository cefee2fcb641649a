/*
 * Passive offer of the accumulation kind, holding only the shared offer fields; percent,
 * description, title and steps may be null.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class AccumulationOffer(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<OfferStep>?
): PassiveOffer()
