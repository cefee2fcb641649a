/*
 * Plain holder of a group's id, optional name and integer order.
 */
package com.zalsavel.legacy.domain.model.payments.scheme

class Group(
        val id: String,
        val name: String?,
        val order: Int
)
