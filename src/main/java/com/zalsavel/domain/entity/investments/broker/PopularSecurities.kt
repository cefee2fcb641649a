/*
 * Groups a titled, subtitled list of security elements into one immutable value.
 */
package com.zalsavel.domain.entity.investments.broker

data class PopularSecurities(
    val title: String,
    val subtitle: String,
    val elements: List<SecuritiesElement>
)
