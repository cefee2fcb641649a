/*
 * Passive offer of the deposit kind; as a data class, its equality and copy cover all six
 * overridden fields.
 */
package com.zalsavel.feature.productoffer.domain.entity

data class DepositOffer(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<OfferStep>?
): PassiveOffer()
