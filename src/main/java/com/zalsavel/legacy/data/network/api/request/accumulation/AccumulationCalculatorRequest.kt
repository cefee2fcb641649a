package com.zalsavel.legacy.data.network.api.request.accumulation

import com.google.gson.annotations.SerializedName

/**
 * Запрос на получение данных для продуктов
 * @param inputPeriod срок вклада
 * @param productList список запрашиваемых продуктов
 */
class AccumulationCalculatorRequest(
    @SerializedName("inputPeriod") private val inputPeriod: Int,
    @SerializedName("productList") private val productList: List<AccumulationCalculatorRequestDataProduct>
)
