/*
 * Pairs one question with its answer text, serialized under the keys question and answer.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName

data class Questionnaire(

    @SerializedName("question")
    val question: String,

    @SerializedName("answer")
    val answer: String
)
