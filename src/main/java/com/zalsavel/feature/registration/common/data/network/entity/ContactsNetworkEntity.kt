/*
 * Converts the Gson-parsed contacts object into the domain Contacts. Only the mobile phone is
 * routed through getOrDie, and the home phone and email stay optional.
 */
package com.zalsavel.feature.registration.common.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.registration.common.domain.model.Contacts
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal class ContactsNetworkEntity(
    @field:SerializedName("mobilePhone") private val mobilePhone: String?,
    @field:SerializedName("homePhone") private val homePhone: String?,
    @field:SerializedName("email") private val email: String?
) : Dto<Contacts> {
    /**
     * EsiaClientDataNetworkEntity.convert calls this before it applies its own check to contacts.
     */
    override fun convert(): Contacts {
        return Contacts(
            mobilePhone = getOrDie(mobilePhone, "ContactsNetworkEntity/mobilePhone"),
            homePhone = homePhone,
            email = email
        )
    }
}
