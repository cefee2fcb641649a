/*
 * Carries the edits for one offer passed to SaveChangesOfferInteractor.
 */
package com.zalsavel.feature.offers.details.domain.model

data class ChangesOffer(
    val offerId: String,
    val issueDate : String,
    val sourceType : String,
    val paymentDate: String,
    val sourceValue: String,

    val term: Int? = null,
    val rate: Double? = null,
    val creditAmount: Long? = null,
    val insuranceAmount: Double? = null,
    val insuranceIndividual: Boolean? = null
){
}
