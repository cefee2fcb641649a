/*
 * Holds one question's header and text as read by Gson and converts them into a domain Question.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class QuestionNetworkEntity(
    @SerializedName("header")
    val title: String,
    @SerializedName("text")
    val answer: String
) : Dto<Question> {

    override fun convert(): Question {
        // Each value goes through getOrDie with a label built from the JSON object name and the
        // serialized field name.
        return Question(
            title = getOrDie(title, "question/header"),
            answer = getOrDie(answer, "question/text")
        )
    }
}
