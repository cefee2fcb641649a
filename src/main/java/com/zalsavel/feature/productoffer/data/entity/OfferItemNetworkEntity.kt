/*
 * Gson-mapped base that holds the fields shared by passive and investment offers. Subclasses
 * forward their constructor arguments unchanged and pick their domain type from type in convert.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.google.gson.annotations.SerializedName

open class OfferItemNetworkEntity(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("percent")
    val percent: String?,

    @SerializedName("offerDescription")
    val offerDescription: String?,

    @SerializedName("type")
    val type: OfferTypeNetworkEntity,

    @SerializedName("title")
    val title: String?,

    @SerializedName("steps")
    val steps: List<OfferStepNetworkEntity>
)
