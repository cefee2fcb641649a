/*
 * Maps one question-and-answer JSON object to the domain UkFaq through the Dto convert contract,
 * copying both strings unchanged.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkFaq
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkFaqResponse(
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String
) : Dto<UkFaq> {

    override fun convert() =
        UkFaq(
            question = question,
            answer = answer
        )
}
