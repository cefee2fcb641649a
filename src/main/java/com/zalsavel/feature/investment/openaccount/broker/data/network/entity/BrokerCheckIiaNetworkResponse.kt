/*
 * The top-level response of the IIA check. convert checks hasOpenAmIia through getOrDie and
 * converts the nested warning only when the warning is present.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerCheckIia
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerCheckIiaNetworkResponse: Dto<BrokerCheckIia> {

    @SerializedName("hasOpenAmIia")
    var hasOpenAmIia: Boolean? = null
        private set
    @SerializedName("warning")
    var warning: BrokerCheckIiaWarningNetworkResponse? = null
        private set

    /**
     * A missing warning yields a null warning in BrokerCheckIia and never reaches the warning's
     * own getOrDie checks. A warning that is present converts fully, including its content.
     */
    override fun convert() = BrokerCheckIia(
        getOrDie(hasOpenAmIia, "BrokerCheckIiaNetworkResponse.hasOpenAmIia"),
        warning?.convert()
    )
}
