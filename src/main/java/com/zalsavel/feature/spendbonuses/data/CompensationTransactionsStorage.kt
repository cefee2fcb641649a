/*
 * Declares storage for compensation transactions that is read as a whole or by id and written as
 * one complete list.
 */
package com.zalsavel.feature.spendbonuses.data

import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransaction

interface CompensationTransactionsStorage {
    fun getAll(): List<CompensationTransaction>
    fun getById(transactionId: String): CompensationTransaction?
    fun isEmpty(): Boolean
    fun set(transactions: List<CompensationTransaction>)
}
