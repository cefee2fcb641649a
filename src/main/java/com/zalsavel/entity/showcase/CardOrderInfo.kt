/*
 * Pairs an order id and title with its list of info messages.
 */
package com.zalsavel.entity.showcase

data class CardOrderInfo(
    val id: String,
    val title: String,
    val infoMessages: List<String>,
)
