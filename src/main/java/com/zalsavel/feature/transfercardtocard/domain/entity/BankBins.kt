/*
 * Holds a list of bank BIN strings as one value. The list may be empty.
 */
package com.zalsavel.feature.transfercardtocard.domain.entity

data class BankBins(
    val bins: List<String>
)
