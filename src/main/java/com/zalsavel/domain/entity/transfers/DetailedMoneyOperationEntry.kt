/*
 * An entry identified by code and name whose value comes in masked, readable and original forms.
 */
package com.zalsavel.domain.entity.transfers

data class DetailedMoneyOperationEntry(
    val code: String,
    val name: String,
    val value: Value
) {
    data class Value(
        val masked: String,
        val readable: String,
        val original: String
    )
}
