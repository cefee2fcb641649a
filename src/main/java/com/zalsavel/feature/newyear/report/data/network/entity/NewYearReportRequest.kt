/*
 * Request body that carries only the report id, which Gson serializes as "id".
 */
package com.zalsavel.feature.newyear.report.data.network.entity

import com.google.gson.annotations.SerializedName

data class NewYearReportRequest(
    @SerializedName("id") private val id: Int
)
