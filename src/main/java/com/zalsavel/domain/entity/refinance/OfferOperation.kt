/*
 * Immutable record of an operation: its State, document count and type, product name, creation and
 * expiry times, and a sign time that may be absent.
 */
package com.zalsavel.domain.entity.refinance

import org.joda.time.DateTime

data class OfferOperation(
    val state: State,
    val countDoc: Int,
    val docType: String,
    val prodName: String,
    val signDate: DateTime?,
    val operationId: String,
    val createDate: DateTime,
    val expiryDate: DateTime
) {
    enum class State {
        NEW,
        CONFIRMED,
        SIGNED,
        REJECTED_CLIENT,
        OTHER,
    }

    enum class DocType {
        RESTRUCT_AGREEMENT
    }
}
