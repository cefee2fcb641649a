/*
 * Holds a transfer operation's id with its source and destination products, either of which may be
 * null.
 */
package com.zalsavel.feature.internaltransfer.domain.entity

import com.zalsavel.legacy.model.app.bankproduct.BankProduct

data class TransferOperationResult(
    val id: String,
    val sourceProduct: BankProduct?,
    val destinationProduct: BankProduct?,
)
