/*
 * Converts a page of compensation transactions, along with its category list, into the domain
 * CompensationTransactions by converting each nested entity in turn.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactions
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class CompensationTransactionsNetworkEntity(
    @SerializedName("transactions")
    private val transactions: List<CompensationTransactionNetworkEntity>?,
    @SerializedName("totalTransactions")
    private val totalTransactions: Int?,
    @SerializedName("returnProducts")
    private val returnProducts: List<String>?,
    @SerializedName("categories")
    private val categories: List<CompensationTransactionCategoryNetworkEntity>?
) : Dto<CompensationTransactions> {
    override fun convert(): CompensationTransactions {
        // Missing transactions or returnProducts become empty lists and a missing
        // totalTransactions becomes 0, so a response without them still converts. Only categories
        // goes through getOrDie with its binding label instead of getting a default.
        return CompensationTransactions(
            transactions = transactions?.map { it.convert() }.orEmpty(),
            totalTransactions = totalTransactions ?: 0,
            returnProducts = returnProducts.orEmpty(),
            categories = categories.getOrDie(binding = "CompensationTransactionsResponse/categories")
                .map { it.convert() }
        )
    }
}
