/*
 * Gson response carrying an id and an action string, which it turns into the domain
 * InvestmentCheckProductCatalog through the Dto convert contract.
 */
package com.zalsavel.feature.investment.openaccount.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.InvestmentCheckProductCatalog
import com.zalsavel.legacy.data.network.api.response.base.Dto

class InvestmentCheckProductCatalogNetworkResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("action")
    val action: String
) : Dto<InvestmentCheckProductCatalog> {

    /**
     * Passes id and action straight through, with no checks or defaults.
     */
    override fun convert(): InvestmentCheckProductCatalog {
        return InvestmentCheckProductCatalog(id, action)
    }
}
