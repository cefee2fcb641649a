/*
 * Maps the warning part of the IIA check onto BrokerCheckIiaWarning. Both title and content go
 * through getOrDie, and the nested content converts first.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIiaWarning
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerCheckIiaWarningNetworkResponse: Dto<BrokerCheckIiaWarning> {

    @SerializedName("content")
    var content: BrokerCheckIiaContentNetworkResponse? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set

    /**
     * Because of the safe call, a missing content object sends null to getOrDie, the same way a
     * missing title does. A content object that is present runs its own four getOrDie checks
     * before this label is checked.
     */
    override fun convert() = BrokerCheckIiaWarning(
        getOrDie(title, "BrokerCheckIiaWarningNetworkResponse.title"),
        getOrDie(content?.convert(), "BrokerCheckIiaWarningNetworkResponse.content")
    )
}
