/*
 * Holds the text content of an IIA warning and converts it to BrokerCheckIiaContent. Each of the
 * four strings goes through getOrDie, tagged with the class name and the field name.
 * BrokerCheckIiaWarningNetworkResponse converts this entity as part of its own convert.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIiaContent
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerCheckIiaContentNetworkResponse: Dto<BrokerCheckIiaContent> {

    /**
     * The setters are private, so only Gson's reflection writes these fields, and callers can only
     * read them.
     */
    @SerializedName("notice")
    var notice: String? = null
        private set
    @SerializedName("subtitle")
    var subtitle: String? = null
        private set
    @SerializedName("text")
    var text: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * The arguments follow the order title, subtitle, text, notice, not the order in which the
     * fields are declared.
     */
    override fun convert() = BrokerCheckIiaContent(
        getOrDie(title, "BrokerCheckIiaContentNetworkResponse.title"),
        getOrDie(subtitle, "BrokerCheckIiaContentNetworkResponse.subtitle"),
        getOrDie(text, "BrokerCheckIiaContentNetworkResponse.text"),
        getOrDie(notice, "BrokerCheckIiaContentNetworkResponse.notice")
    )
}
