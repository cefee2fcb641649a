/*
 * Turns a JSON code and value pair into a domain requisite, requiring both fields.
 */
package com.zalsavel.feature.codescan.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.codescan.RequisiteDomainEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class RequisiteNetworkEntity : Dto<RequisiteDomainEntity> {
    @SerializedName("code")
    private var code: String? = null
    @SerializedName("value")
    private var value: String? = null

    override fun convert(): RequisiteDomainEntity {
        // Both fields go through getOrDie with a label naming the entity and field, and no default
        // is substituted here.
        return RequisiteDomainEntity(
            code = code.getOrDie("RequisiteEntity/code"),
            value = value.getOrDie("RequisiteEntity/value")
        )
    }
}
