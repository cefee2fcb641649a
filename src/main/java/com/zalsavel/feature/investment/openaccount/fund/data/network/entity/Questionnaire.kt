/*
 * Gson-serialized pair holding one question text and its answer text, both required strings.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName

data class Questionnaire(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String
)
