/*
 * Holds one restructuring offer with its document links and status, and lets callers filter offer
 * lists by type.
 */
package com.zalsavel.domain.entity.restructuring

import org.joda.time.DateTime

data class OfferRestructuring(
    val id: String,
    val type: Type,
    val email: String,
    val status: String,
    val tariffUrl: String,
    val contractUrl: String,
    val startDate: DateTime?,
    val contractNumber: String?,
    val declarationUrl: String,
) {
    /**
     * A mortgage also counts as a credit, so only OTHER returns false here.
     */
    fun isCredit(): Boolean = type == Type.CREDIT || type == Type.MORTGAGE
    fun isMortgage(): Boolean = type == Type.MORTGAGE

    enum class Type {
        MORTGAGE, CREDIT, OTHER
    }
}

fun List<OfferRestructuring>.asCredit(): List<OfferRestructuring> =
    filter { restructuring ->
        return@filter restructuring.isCredit()
    }
