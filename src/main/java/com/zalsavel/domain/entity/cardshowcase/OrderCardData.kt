/*
 * Wraps a single integer order number, the only data it carries.
 */
package com.zalsavel.domain.entity.cardshowcase

data class OrderCardData(
    val orderNum: Int
)
