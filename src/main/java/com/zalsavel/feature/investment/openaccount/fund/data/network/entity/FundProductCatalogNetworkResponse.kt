/*
 * Deserialized entry of the fund product catalog that converts into the domain FundProductCatalog.
 * Gson writes all fourteen nullable String fields from their JSON keys. Nine of them expose a
 * public getter with a private setter, while id, imageUrl, name, profitability and title are
 * private and reachable only through convert(). convert() passes every field, paired with its JSON
 * key, through getOrDie, so the domain object is built only from the values getOrDie returns.
 */
package com.zalsavel.feature.investment.openaccount.fund.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.fund.FundProductCatalog
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class FundProductCatalogNetworkResponse : Dto<FundProductCatalog> {
    
    /**
     * Readable fields like this one can be inspected by callers before conversion, but only Gson
     * or this class sets them.
     */
    @SerializedName("category")
    var category: String? = null
        private set
    
    @SerializedName("currency")
    var currency: String? = null
        private set
    
    @SerializedName("description")
    var description: String? = null
        private set
    
    /**
     * Private with no getter, so the id is only visible through the converted FundProductCatalog.
     */
    @SerializedName("id")
    private var id: String? = null
    
    @SerializedName("imageCode")
    var imageCode: String? = null
        private set
    
    @SerializedName("imageUrl")
    private var imageUrl: String? = null
    
    @SerializedName("investPeriod")
    var investPeriod: String? = null
        private set
    
    @SerializedName("minInvestAmount")
    var minInvestAmount: String? = null
        private set
    
    @SerializedName("name")
    private var name: String? = null
    
    @SerializedName("profitability")
    private var profitability: String? = null
    
    @SerializedName("risk")
    var risk: String? = null
        private set
    
    @SerializedName("rulesConfirmation")
    var rulesConfirmation: String? = null
        private set
    
    @SerializedName("serviceInfo")
    var serviceInfo: String? = null
        private set
    
    @SerializedName("title")
    private var title: String? = null
    
    /**
     * minInvestAmount stays a String here, and no numeric parsing happens during conversion.
     */
    override fun convert(): FundProductCatalog {
        return FundProductCatalog(
            id = getOrDie(id, "id"),
            name = getOrDie(name, "name"),
            title = getOrDie(title, "title"),
            imageUrl = getOrDie(imageUrl, "imageUrl"),
            profitability = getOrDie(profitability, "profitability"),
            risk = getOrDie(risk, "risk"),
            investPeriod = getOrDie(investPeriod, "investPeriod"),
            currency = getOrDie(currency, "currency"),
            category = getOrDie(category, "category"),
            description = getOrDie(description, "description"),
            imageCode = getOrDie(imageCode, "imageCode"),
            serviceInfo = getOrDie(serviceInfo, "serviceInfo"),
            rulesConfirmation = getOrDie(rulesConfirmation, "rulesConfirmation"),
            minInvestAmount = getOrDie(minInvestAmount, "minInvestAmount")
        )
    }
}
