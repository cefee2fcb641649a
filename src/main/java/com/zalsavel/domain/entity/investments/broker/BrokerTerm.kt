/*
 * Pairs a title and subtitle with a list of BrokerTerms groups.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerTerm(
    val title: String,
    val subtitle: String,
    val terms:  List<BrokerTerms>
)
