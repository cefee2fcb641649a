/*
 * Carries the order number and the chosen office's id and address.
 */
package com.zalsavel.feature.cardorderv2.delivery.domain.entity

data class OrderCardToOfficeParameters(
    val orderNum: Int,
    val officeId: Int,
    val officeAddress: String
)
