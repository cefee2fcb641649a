/*
 * One detail line within a term group, mapped onto BrokerTermDetails. Only name goes through
 * getOrDie. The text, clarification, amount, currency and percent fields are optional and are
 * passed on even when null.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerTermDetails
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerTermDetailsNetworkResponse: Dto<BrokerTermDetails> {

    @SerializedName("clarification")
    private var clarification: String? = null

    @SerializedName("currency")
    private var currency: String? = null

    @SerializedName("detailAmount")
    private var detailAmount: Float? = null

    @SerializedName("detailText")
    private var detailText: String? = null

    @SerializedName("detailsPercent")
    private var detailsPercent: Float? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * The arguments go in the order name, detailText, clarification, detailAmount, currency,
     * detailsPercent, which differs from the order in which the fields are declared. Several
     * neighbouring parameters share a type, so a swap would still compile. For example,
     * clarification and currency are both strings, and detailAmount and detailsPercent are both
     * floats.
     */
    override fun convert() = BrokerTermDetails(
        getOrDie(name, "BrokerTermDetailsNetworkResponse.name"),
        detailText,
        clarification,
        detailAmount,
        currency,
        detailsPercent
    )
}
