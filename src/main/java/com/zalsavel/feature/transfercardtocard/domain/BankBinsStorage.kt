/*
 * Holds lists of bank BIN strings, read by name and written from a map.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.feature.transfercardtocard.domain.entity.BankBins

interface BankBinsStorage {

    fun get(name: String): List<String>

    fun set(bankBins: Map<String, BankBins>)
}
