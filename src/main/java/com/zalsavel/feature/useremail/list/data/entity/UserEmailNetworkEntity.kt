/*
 * Turns one Gson-parsed email record, whose fields may all be null, into a domain UserEmail.
 */
package com.zalsavel.feature.useremail.list.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class UserEmailNetworkEntity(
    @SerializedName("id")
    private val id: String?,
    @SerializedName("email")
    private val email: String?,
    @SerializedName("confirmed")
    private val isConfirmed: Boolean?,
    @SerializedName("isMain")
    private val isMain: Boolean?
) : Dto<UserEmail> {

    /**
     * id and email go through getOrDie, but a missing confirmed or isMain flag becomes false, so
     * {"id":"1","email":"a@b"} gives isConfirmed=false and isMain=false.
     */
    override fun convert() = UserEmail(
        id = id.getOrDie("UserEmailNetworkEntity/id"),
        email = email.getOrDie("UserEmailNetworkEntity/email"),
        isConfirmed = isConfirmed ?: false,
        isMain = isMain ?: false
    )
}
