/*
 * Converts the remote registration form payload into RemoteRegistrationFormData. The payload holds
 * four option lists, keyed purpose, income, fundsOrigin and reputation. Each list is converted
 * with the imported list convert extension and then required through getOrDie.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormData
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class RemoteRegistrationFormDataNetworkEntity(

    @field:SerializedName("purpose")
    val purposeItems: List<RemoteRegistrationFormDataItemNetworkEntity>?,

    @field:SerializedName("income")
    val incomeItems: List<RemoteRegistrationFormDataItemNetworkEntity>?,

    @field:SerializedName("fundsOrigin")
    val fundsOriginItems: List<RemoteRegistrationFormDataItemNetworkEntity>?,

    @field:SerializedName("reputation")
    val reputationItems: List<RemoteRegistrationFormDataItemNetworkEntity>?

) : Dto<RemoteRegistrationFormData> {

    /**
     * A missing list reaches getOrDie as null, because the safe call skips conversion, whereas an
     * empty JSON array converts to an empty list and passes. The last two labels use the JSON keys
     * rather than the property names.
     */
    override fun convert(): RemoteRegistrationFormData {
        return RemoteRegistrationFormData(
            purposeItems = getOrDie(purposeItems?.convert(), "RemoteRegistrationFormDataNetworkEntity/purposeItems"),
            incomeItems = getOrDie(incomeItems?.convert(), "RemoteRegistrationFormDataNetworkEntity/incomeItems"),
            fundsOriginItems = getOrDie(fundsOriginItems?.convert(), "RemoteRegistrationFormDataNetworkEntity/fundsOrigin"),
            reputationItems = getOrDie(reputationItems?.convert(), "RemoteRegistrationFormDataNetworkEntity/reputation")
        )
    }
}
