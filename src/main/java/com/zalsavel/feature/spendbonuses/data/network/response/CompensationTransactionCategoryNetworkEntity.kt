/*
 * Converts a compensation transaction category from the server into the domain
 * CompensationTransactionsCategory, including its optional status.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.feature.spendbonuses.domain.entity.TransactionType
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class CompensationTransactionCategoryNetworkEntity(

    @SerializedName("status")
    val status: CompensationTransactionCategoryStatusNetworkEntity?,

    @SerializedName("type")
    val transType: String,

    @SerializedName("name")
    val name: String?

) : Dto<CompensationTransactionsCategory> {

    /**
     * TransactionType.valueOf needs transType to match an enum constant name exactly, case
     * included, and throws IllegalArgumentException otherwise; a missing status stays null, and so
     * does a status whose code is null.
     */
    override fun convert() = CompensationTransactionsCategory(
        name = name,
        transactionsType = TransactionType.valueOf(transType),
        status = status?.convert()
    )
}
