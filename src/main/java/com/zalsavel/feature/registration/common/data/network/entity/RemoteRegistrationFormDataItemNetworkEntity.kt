/*
 * Converts one Gson-parsed option of the remote registration form into
 * RemoteRegistrationFormDataItem, requiring both its code and its description.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.remote.form.domain.model.RemoteRegistrationFormDataItem
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class RemoteRegistrationFormDataItemNetworkEntity(

    @field:SerializedName("code")
    val code: String?,

    @field:SerializedName("description")
    val description: String?

) : Dto<RemoteRegistrationFormDataItem> {

    /**
     * RemoteRegistrationFormDataNetworkEntity relies on this for the items of each of its four
     * option lists.
     */
    override fun convert(): RemoteRegistrationFormDataItem {
        return RemoteRegistrationFormDataItem(
            code = getOrDie(code, "RemoteRegistrationFormDataItemNetworkEntity/code"),
            description = getOrDie(description, "RemoteRegistrationFormDataItemNetworkEntity/description")
        )
    }
}
