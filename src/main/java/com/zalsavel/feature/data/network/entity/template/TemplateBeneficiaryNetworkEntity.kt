/*
 * Gson-mapped holder for a template beneficiary's single nullable value.
 */
package com.zalsavel.feature.data.network.entity.template

import com.google.gson.annotations.SerializedName

data class TemplateBeneficiaryNetworkEntity(
    @SerializedName("value")
    val value: String?
)
