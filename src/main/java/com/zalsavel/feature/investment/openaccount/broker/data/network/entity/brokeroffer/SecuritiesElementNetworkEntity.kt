/*
 * Converts one popular security entry into SecuritiesElement. It checks code, type, logo and title
 * with getOrDie and converts the nested profitability before applying the
 * "SecuritiesElement.profitability" label.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity.brokeroffer

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.SecuritiesElement
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class SecuritiesElementNetworkEntity : Dto<SecuritiesElement> {
    /**
     * Has a public getter and a private setter, so callers can read the raw nested DTO while only
     * this class or Gson's reflection assigns it.
     */
    @SerializedName("profitability")
    var profitability: ProfitabilityNetworkEntity? = null
        private set

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("code")
    private var code: String? = null

    @SerializedName("logo")
    private var logo: String? = null

    @SerializedName("type")
    private var type: String? = null

    /**
     * Arguments follow the constructor's positional order (code, type, logo, title,
     * profitability), not the order the fields are declared in.
     */
    override fun convert(): SecuritiesElement =
        SecuritiesElement(
            code.getOrDie("SecuritiesElement.code"),
            type.getOrDie("SecuritiesElement.type"),
            logo.getOrDie("SecuritiesElement.logo"),
            title.getOrDie("SecuritiesElement.title"),
            profitability?.convert().getOrDie("SecuritiesElement.profitability")
        )
}
