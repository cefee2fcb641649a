/*
 * Maps one catalog description object onto BrokerCatalogDescription. All three string fields go
 * through getOrDie, each tagged with the class name and the field name.
 */
package com.zalsavel.feature.investment.openaccount.broker.data.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.broker.BrokerCatalogDescription
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

@Keep
class BrokerCatalogDescriptionResponse: Dto<BrokerCatalogDescription> {

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("key")
    private var key: String? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * The constructor takes its arguments in the order key, name, description, which is not the
     * order in which the fields are declared, so keep this order if the domain class changes.
     */
    override fun convert() = BrokerCatalogDescription(
        getOrDie(key, "BrokerCatalogDescription:key"),
        getOrDie(name, "BrokerCatalogDescription:name"),
        getOrDie(description, "BrokerCatalogDescription:description")
    )

}
