/*
 * Describes a group by string id, optional name and integer order.
 */
package com.zalsavel.domain.entity.payments

data class Group(
    val id: String,
    val name: String?,
    val order: Int
)
