/*
 * Converts a deserialized list of questions into domain Question objects, converting each element
 * in its original order.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network.entity

import com.zalsavel.feature.currencyexchange.orders.domain.entity.Question
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class QuestionListNetworkEntity(
    val questions: List<QuestionNetworkEntity>
) : Dto<List<Question>> {

    override fun convert(): List<Question> {
        return questions.map { it.convert() }
    }
}
