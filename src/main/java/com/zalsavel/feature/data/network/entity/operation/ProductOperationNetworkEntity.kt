/*
 * Builds a domain ProductOperation from one operation row of a product's history. convert hands
 * back a function reference, so the caller supplies the product id and a fallback category title
 * at conversion time. Fields read through getOrDie are treated as required, while the remaining
 * constructor slots get fixed defaults or null. The sign of the transaction amount decides whether
 * the operation counts as a write-up or a write-down.
 */
package com.zalsavel.feature.data.network.entity.operation

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.orDefault
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.ProductOperation
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.legacy.data.entity.network.CodeValueEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

class ProductOperationNetworkEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("authDate") val authDate: DateTime?,
    @SerializedName("transAmount") val transactionAmount: MoneyNetworkEntity?,
    @SerializedName("categoryIconUrl") val categoryIconUrl: String?,
    @SerializedName("digitalSign") val digitalSign: Boolean?,
    @SerializedName("idDigital") val idDigital: String?,
    @SerializedName("category") val category: CodeValueEntity<String>?,
    @SerializedName("status") val status: MoneyOperationStatusNetworkEntity?,
    @SerializedName("description") val description: String?,
) : Dto<(productId: String, defaultCategoryTitle: String) -> ProductOperation> {

    /**
     * Returns null for an empty or whitespace-only URL, so consumers never receive a blank icon
     * address.
     */
    private fun convertCategoryIconUrl(): String? {
        return if (categoryIconUrl.isNullOrBlank().not()) categoryIconUrl else null
    }

    private fun getOperationType(mainAmount: Money?): ProductOperation.Type {
        // Only a strictly positive amount counts as a write-up. For example, 150 gives Writeup,
        // while 0, -150 or a missing amount give Writedown.
        val isWriteUp = (mainAmount?.amount ?: 0L) > 0L

        return if (isWriteUp) ProductOperation.Type.Writeup else ProductOperation.Type.Writedown
    }

    override fun convert(): (productId: String, defaultCategoryTitle: String) -> ProductOperation = ::convert

    fun convert(productId: String, defaultCategoryTitle: String): ProductOperation {
        // The amount is converted once and reused for both the type decision and the stored
        // amount, and a missing amount becomes orDefault().
        val mainAmount = transactionAmount?.convert()

        // Обязательные поля
        val descriptionValue = description.getOrDie("description").trim()
        // The operation key joins the id and the trimmed description with no separator, so id "42"
        // with description " Coffee " gives "42Coffee". All available actions are false with an
        // empty list, and both category title slots fall back to defaultCategoryTitle when the
        // category or its value is null.
        val operation = ProductOperation(
            "${id.getOrDie("id")}${descriptionValue}",
            getOperationType(mainAmount),
            descriptionValue,
            productId,
            idDigital,
            authDate.getOrDie("authDate"),
            status.getOrDie("status").convert(),

            mainAmount.orDefault(),

            digitalSign.getOrDie("digitalSign"),

            // Некритичные поля
            null,
            convertCategoryIconUrl(),
            null,
            MoneyOperation.AvailableActions(
                false,
                false,
                false,
                false,
                emptyList(),
            ),
            category?.value ?: defaultCategoryTitle,
            category?.code,
            null,
            null,
            null,
            null,
            null,
            false,
            category?.value ?: defaultCategoryTitle,
            null,
        )
        return operation
    }
}
