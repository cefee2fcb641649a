/*
 * Maps one answer option from JSON into a UkAnswer, with setters private so only deserialization
 * fills the fields.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkAnswer
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkAnswerResponse : Dto<UkAnswer> {
    @get:JvmName("getText")
    @SerializedName("text")
    var text: String? = null
        private set

    /**
     * The JSON key value lands in the property named number.
     */
    @get:JvmName("getNumber")
    @SerializedName("value")
    var number: String? = null
        private set

    /**
     * All properties have initializers, so a missing defaultAnswer key leaves this false.
     */
    @SerializedName("defaultAnswer")
    var isDefault: Boolean = false
        private set

    override fun convert(): UkAnswer {
        return UkAnswer(text, number, isDefault)
    }

}
