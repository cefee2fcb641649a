/*
 * Gson-mapped server entry for one operation type, converted to the domain MoneyOperationType. Its
 * nullable booleans become a set of automation types and a template flag, with missing values read
 * as false. typeId and operationType are required through getOrDie, which is given their JSON
 * paths as labels.
 */
package com.zalsavel.feature.autopayments.list.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationType
import com.zalsavel.feature.data.network.entity.operation.MoneyOperationTypeNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie
import com.zalsavel.library.extensions.addIfNotNull

data class OperationTypeNetworkEntity(
    @SerializedName("type") val operationType: String?,
    @SerializedName("operationDescription") val operationDescription: String?,
    @SerializedName("typeId") val typeId: String?,
    @SerializedName("plannable") val plannable: Boolean?,
    @SerializedName("thresholdAutopayAvailable") val thresholdAutopayAvailable: Boolean?,
    @SerializedName("debtAutopayAvailable") val debtAutopayAvailable: Boolean?,
    @SerializedName("templatable") val templatable: Boolean?,
    @SerializedName("receiptable") val receiptable: Boolean?,
    @SerializedName("repeatable") val repeatable: Boolean?
) : Dto<MoneyOperationType> {

    override fun convert(): MoneyOperationType {
        val type = MoneyOperationTypeNetworkEntity(operationType, null).convert(false, false, null)
        // Comparing with true treats null as false, so a field that is absent from the JSON
        // disables that feature.
        val isDebtAvailable = debtAutopayAvailable == true
        val isThresholdAvailable = thresholdAutopayAvailable == true
        val isPlannable = plannable == true

        return MoneyOperationType(
            id = typeId.getOrDie("operationTypes[]/typeId"),
            code = operationType.getOrDie("operationTypes[]/operationType"),
            type = type,
            description = operationDescription ?: "",
            automationTypes = mutableSetOf<MoneyOperation.AutomationType>().apply {
                addIfNotNull(MoneyOperation.AutomationType.REGULAR.takeIf { isPlannable })
                addIfNotNull(MoneyOperation.AutomationType.THRESHOLD.takeIf { isThresholdAvailable })
                addIfNotNull(MoneyOperation.AutomationType.DEBT.takeIf { isDebtAvailable })
            },
            commonTemplateAvailable = templatable ?: false
        )
    }
}
