/*
 * Converts a Gson-parsed response holding an email list into domain UserEmail objects, with each
 * element converting itself.
 */
package com.zalsavel.feature.useremail.list.data.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.useremail.list.domain.entity.UserEmail
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class UserEmailListResponseNetworkEntity(
    @SerializedName("emailList")
    private val emailList: List<UserEmailNetworkEntity>?
) : Dto<List<UserEmail>> {

    override fun convert(): List<UserEmail> {
        // The list itself goes through getOrDie, and then each element applies its own field
        // rules.
        return emailList.getOrDie("UserEmailResponseNetworkEntity/emailList").map { it.convert() }
    }
}
