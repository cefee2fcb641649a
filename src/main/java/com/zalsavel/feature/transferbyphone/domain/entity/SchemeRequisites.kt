/*
 * Immutable value holding the fields of a transfer operation: a required operationId and
 * destination, optional source, amount, beneficiary name, bank id and comment, and a
 * hasBankDescription flag.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.domain.entity.money.Money

data class SchemeRequisites(
    val operationId: String,
    val sourceId: String?,
    val amount: Money?,
    val destination: String,
    val beneficiaryName: String?,
    val bankId: String?,
    val comment: String?,
    val hasBankDescription: Boolean
)
