/*
 * Converts a category status from the server into a nullable domain Status: the code string is
 * mapped to a StatusCode and passed to Status.fromStatusCode with title and text unchanged.
 */
package com.zalsavel.feature.spendbonuses.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.spendbonuses.domain.entity.CompensationTransactionsCategory
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class CompensationTransactionCategoryStatusNetworkEntity(

    @SerializedName("code")
    val code: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("text")
    val text: String?

) : Dto<CompensationTransactionsCategory.Status?> {

    /**
     * Matches exact, case-sensitive strings; any other value, such as "ok" or an unknown code,
     * falls back to NO_TRANSACTIONS rather than failing.
     */
    private fun String.toStatusCode(): CompensationTransactionsCategory.StatusCode {
        return when (this) {
            "OK" -> CompensationTransactionsCategory.StatusCode.OK
            "NO_PRODUCT" -> CompensationTransactionsCategory.StatusCode.NO_PRODUCT
            "NO_TRANSACTIONS" -> CompensationTransactionsCategory.StatusCode.NO_TRANSACTIONS
            "COMPENSATION_BLOCKED_BY_OVERDUE" -> CompensationTransactionsCategory.StatusCode.COMPENSATION_BLOCKED_BY_OVERDUE
            else -> CompensationTransactionsCategory.StatusCode.NO_TRANSACTIONS
        }
    }

    override fun convert(): CompensationTransactionsCategory.Status? {
        // A null code yields a null Status even when title and text are present.
        return code?.let {
            CompensationTransactionsCategory.Status.fromStatusCode(
                code = it.toStatusCode(),
                title = title,
                text = text
            )
        }
    }
}
