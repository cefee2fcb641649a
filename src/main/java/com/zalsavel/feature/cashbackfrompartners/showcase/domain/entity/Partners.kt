/*
 * Pairs a list of partners with a total count that is stored separately from the list.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain.entity

data class Partners(
    val partners: List<Partner>,
    val totalPartners: Int
)
