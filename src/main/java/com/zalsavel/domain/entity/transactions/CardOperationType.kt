/*
 * Holds an operation name and purchase flag, plus a shared non-purchase INVALID constant.
 */
package com.zalsavel.domain.entity.transactions

data class CardOperationType(
    val name: String,
    val isPurchase: Boolean
) {
    companion object {
        @JvmStatic
        val INVALID = CardOperationType("INVALID", false)
    }
}
