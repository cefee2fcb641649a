/*
 * A reduced edit: the offer id plus an optional term, rate and credit amount.
 */
package com.zalsavel.feature.offers.details.domain.model

data class ChangesOfferNew(
    val offerId: String,
    val term: Int? = null,
    val rate: Double? = null,
    val creditAmount: Long? = null
){

}
