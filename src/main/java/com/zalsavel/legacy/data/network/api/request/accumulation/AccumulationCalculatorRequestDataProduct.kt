package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.model.other.Currency

/**
 * Тело запроса для получения данных о вкладе
 * @param currency валюта
 * @param inputAmount запрашиваемая исходная сумма
 * @param goalAmount запрашиваемая целевая сумма
 */
class AccumulationCalculatorRequestDataProduct(
    @SerializedName("currency") val currency: Currency,
    @SerializedName("inputAmount") val inputAmount: Double,
    @SerializedName("goalAmount") val goalAmount: Double?,
    @SerializedName("codes") val productCodes: List<String>
)
