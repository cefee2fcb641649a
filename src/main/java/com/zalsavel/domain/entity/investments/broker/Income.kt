/*
 * Titles a list of Element entries; BrokerProductOffer holds one Income.
 */
package com.zalsavel.domain.entity.investments.broker

data class Income(
    val title: String,
    val elements: List<Element>
)
