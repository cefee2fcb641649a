/*
 * Gson target for the response to an investment existence check, which convert turns into the
 * domain InvestmentCheck.
 */
package com.zalsavel.feature.investment.widget.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentCheck
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class InvestmentCheckNetworkEntity : Dto<InvestmentCheck> {

    @SerializedName("requestGuid")
    private var requestGuid: String? = null

    @SerializedName("exist")
    private var exist: Boolean? = null

    /**
     * requestGuid passes through even when null, while exist goes through getOrDie with the
     * Investment/exist label.
     */
    override fun convert() = InvestmentCheck(
        requestGuid,
        exist.getOrDie("Investment/exist")
    )
}
