/*
 * Groups BrokerTermDetails entries under a title; BrokerTerm holds a list of these.
 */
package com.zalsavel.domain.entity.investments.broker

data class BrokerTerms(
    val title: String,
    val details: List<BrokerTermDetails>
)
