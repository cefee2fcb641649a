/*
 * Builds one page of money operations from the response. totalOperations is read first, and a
 * value of 0 gives an empty list without ever looking at operations. Otherwise every entity is
 * converted, and autopayment operations are removed unless their feature toggle is on. totalPages
 * and totalOperations are copied from the server as they are.
 */
package com.zalsavel.feature.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationNetworkEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.redmadrobot.flipper.flipperPointIsEnabled

class MoneyOperationsPageResponse(
    @SerializedName("operations") val operations: List<MoneyOperationNetworkEntity>?,
    @SerializedName("totalPages") val totalPages: Int?,
    @SerializedName("totalOperations") val totalOperations: Int?
) : Dto<MoneyOperationsPage> {

    override fun convert(): MoneyOperationsPage {
        val moneyOperations: List<MoneyOperation> =
            if (getOrDie(totalOperations, "totalOperations") == 0) {
                emptyList()
            } else {
                // Null only when operations itself is absent. The conversion itself runs on every
                // entry.
                getOrDie(
                    value = operations?.map { operationDto -> operationDto.convert() },
                    nonNullableFields = "HistoryTransactionsResponse transactions"
                ).let { notFilteredMoneyOperations ->
                    if (flipperPointIsEnabled(Features.autopaymentOperationsFeature)) {
                        notFilteredMoneyOperations
                    } else {
                        // The filter runs after the counts were taken, so the list can hold fewer
                        // items than totalOperations reports.
                        notFilteredMoneyOperations.filter { moneyOperation ->
                            moneyOperation.type !is MoneyOperation.Type.Autopayment
                        }
                    }
                }
            }
        return MoneyOperationsPage(
            operations = moneyOperations,
            totalPages = getOrDie(totalPages, "HistoryTransactionsResponse totalPages"),
            totalOperations = getOrDie(totalOperations, "HistoryTransactionsResponse totalOperations")
        )
    }
}
