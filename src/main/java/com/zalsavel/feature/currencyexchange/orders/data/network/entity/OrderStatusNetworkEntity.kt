/*
 * Turns a status code string from the network into an enum constant, using UNKNOWN for null or
 * unmatched codes.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network.entity

enum class OrderStatusNetworkEntity {
    NEW,
    IN_PROGRESS,
    ALL_FINISHED,
    DONE,
    CANCELED,
    EXPIRED,
    NOT_ENOUGH_MONEY,
    ERROR,
    REJECT,
    UNKNOWN,
    ;

    companion object {

        fun from(code: String?): OrderStatusNetworkEntity {
            // The match is exact and case-sensitive against the constant name, so "done" gives
            // UNKNOWN.
            return values().find {
                it.name == code
            } ?: UNKNOWN
        }
    }
}
