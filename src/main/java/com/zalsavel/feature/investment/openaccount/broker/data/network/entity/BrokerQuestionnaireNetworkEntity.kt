/*
 * Maps one questionnaire entry onto BrokerQuestionnaire. Neither field goes through getOrDie, so
 * missing values reach the domain object as null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire
import com.zalsavel.legacy.data.network.api.response.base.Dto

@Keep
class BrokerQuestionnaireNetworkEntity : Dto<BrokerQuestionnaire>{

    @SerializedName("additionalDescription")
    private var additionalDescription: String? = null

    @SerializedName("description")
    private var description: String? = null

    /**
     * The order is description first and then additionalDescription, which is the reverse of the
     * order in which the fields are declared.
     */
    override fun convert() = BrokerQuestionnaire(
        description,
        additionalDescription

    )

}
