/*
 * Immutable value holders for an offer's term, rate, amount, issue and payment dates, optional
 * contract links, and an optional source that carries its own destination list.
 */
package com.zalsavel.domain.entity.offer

import org.joda.time.DateTime

data class OfferSettings(
    val term: Int,
    val rate: Double,
    val source: Source?,
    val amount: Double,
    val issueDate: DateTime,
    val paymentDate: DateTime,
    val contractUrl: String? = null,
    val contractUrlSigned: String? = null,
    val insuranceIndividual: Boolean,
    val sourceTitle: String? = null,
) {

    /**
     * Source and Destination are nested data classes, compared and copied by value like the outer
     * class.
     */
    data class Source(
        val id: String,
        val type: String,
        val destinations: List<Destination>,
    )

    data class Destination(
        val id: String,
        val type: String,
    )
}
